/*
 * Handles taps on a download notification. It re-derives the UpdateInfo state with refreshState
 * and acts on the resulting code. Codes 0, 3, 5 and 7 install a verified file or otherwise
 * download. Code 4 launches the installer and code 6 opens the installed app. Any other code, such
 * as 1 or 2 for a running download, does nothing.
 */
package com.yf.update.download;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.yf.update.UpdateInfo;

public class NotificationClickReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        UpdateInfo updateInfo = DownloadManager.getInstance().refreshState((UpdateInfo) intent.getSerializableExtra("UpdateInfo"));
        switch (updateInfo.getProgress()) {
            case 0:
            case 3:
            case 5:
            case 7:
                if (!DownloadManager.getInstance().installIfDownloaded(updateInfo)) {
           			DownloadManager.getInstance().startDownload(updateInfo);
           		}
                break;
            case 4:
                DownloadManager.getInstance().installApk(updateInfo);
                break;
            case 6:
                DownloadManager.getInstance().openApp(updateInfo);
                break;
        }
    }
}
