/*
 * Dismisses the dialog it is attached to in CallLog_Details and does nothing further.
 */
package com.landevan.activity.dialing;

import android.content.DialogInterface;

class CloseDialogListener implements DialogInterface.OnClickListener {
	final CallLog_Details details;
    CloseDialogListener(CallLog_Details dtl) {
    	details = dtl;
    }
    public void onClick(DialogInterface dialog, int id) {
        dialog.dismiss();
    }
}
