/*
 * Negative-button handler of the delete confirmation dialog; it only dismisses the dialog and
 * leaves the call record untouched.
 */
package com.landevan.activity.dialing;

import android.content.DialogInterface;

class CancelDialogListener implements DialogInterface.OnClickListener {
	final HistoryItemClickListener parent;
    CancelDialogListener(HistoryItemClickListener p) {
    	parent = p;
    }
    public void onClick(DialogInterface paramDialogInterface, int paramInt) {
        paramDialogInterface.dismiss();
    }
}
