/*
 * Handles the positive choice. If the stored APK's MD5 matches, it is installed; otherwise a
 * download is started, or the running one is kept. Either way the dialog is then dismissed, which
 * finishes DialogActivity.
 */
package com.yf.update.dialog;

import android.content.DialogInterface;

import com.yf.update.download.DownloadManager;

class PositiveClickListener implements DialogInterface.OnClickListener{
    final DialogActivity activity;

    PositiveClickListener(DialogActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        if (!DownloadManager.getInstance().installIfDownloaded(activity.updateInfo)) {
            DownloadManager.getInstance().startDownload(activity.updateInfo);
        }
        dialog.dismiss();
    }
}
