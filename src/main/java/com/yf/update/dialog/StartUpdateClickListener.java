/*
 * DialogActivity attaches this to the negative button. It records the offered version code as
 * ignored through UpdateChecker, then dismisses the dialog, which finishes the activity.
 */
package com.yf.update.dialog;

import android.content.DialogInterface;

import com.yf.update.UpdateChecker;

class StartUpdateClickListener implements DialogInterface.OnClickListener {
    final DialogActivity activity;

    StartUpdateClickListener(DialogActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        UpdateChecker.setIgnoredVersion(activity.updateInfo.getVersionCode());
        dialog.dismiss();
    }
}
