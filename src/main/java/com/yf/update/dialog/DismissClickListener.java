/*
 * DialogActivity uses this for the neutral button. It only dismisses the dialog, which then
 * finishes the activity through its dismiss listener.
 */
package com.yf.update.dialog;

import android.content.DialogInterface;

class DismissClickListener implements DialogInterface.OnClickListener{
    final DialogActivity activity;

    DismissClickListener(DialogActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
