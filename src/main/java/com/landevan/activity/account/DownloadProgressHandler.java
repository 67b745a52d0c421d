/*
 * Updates the upgrade dialog from download messages on the main thread. what 2 writes a percent
 * string into the download button, and what 1 hides that button and shows the install button once
 * the download ends.
 */
package com.landevan.activity.account;

import android.os.Handler;
import android.os.Message;
import android.view.View;

class DownloadProgressHandler extends Handler {

    final UpgradeDialogFragment dialog;

    DownloadProgressHandler(UpgradeDialogFragment dialog) {
        this.dialog = dialog;
    }

    @Override
    public void handleMessage(Message message) {
        switch (message.what) {
            case 1:
                dialog.downloadButton.setVisibility(View.GONE);
                dialog.installButton.setVisibility(View.VISIBLE);
                break;
            case 2:
                dialog.downloadButton.setText(message.obj.toString());
                break;
        }
    }
}
