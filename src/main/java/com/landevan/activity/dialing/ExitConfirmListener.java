/*
 * Confirmation handler in CallLog_Details that clears its list, deletes the stored logs for its
 * phoneNumber, closes the dialog and finishes the screen.
 */
package com.landevan.activity.dialing;

import android.content.DialogInterface;

class ExitConfirmListener implements DialogInterface.OnClickListener {
	final CallLog_Details details;
    ExitConfirmListener(CallLog_Details dtl) {
    	details = dtl;
    }
    public void onClick(DialogInterface dialog, int id) {
        details.clearCallLogs();
        details.deleteCallLogs(details.phoneNumber);
        dialog.dismiss();
        details.finish();
    }
}
