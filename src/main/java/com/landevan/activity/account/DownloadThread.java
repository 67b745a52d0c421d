/*
 * Downloads the upgrade package off the main thread, then always posts what 1 so the install
 * button appears. If the download failed, apkFile is null and install does nothing.
 */
package com.landevan.activity.account;

import android.os.Looper;
import android.os.Message;

class DownloadThread extends Thread {

    final UpgradeDialogFragment dialog;

    DownloadThread(UpgradeDialogFragment dialog) {
        this.dialog = dialog;
    }

    @Override
    public void run() {
        String url = dialog.upgradeInfo.getDownloadUrl();
        // Splits the URL at its last slash and last dot. For .../dir/app.apk this gives fileUrl
        // .../dir/, fileNa app, and fileEx .apk; a URL with no dot throws here.
        String fileEx = url.substring(url.lastIndexOf("."), url.length());
        String fileNa = url.substring(url.lastIndexOf("/") + 1, url
                .lastIndexOf("."));
        String fileUrl = url.substring(0, url.lastIndexOf("/") + 1);
        // Gives this thread a Looper so the toasts shown inside downloadFile can be created on it.
        Looper.prepare();
        dialog.apkFile = dialog.downloadFile(fileUrl, fileNa, fileEx);
        Message message = new Message();
        message.what = 1;
        dialog.handler.sendMessage(message);
    }
}
