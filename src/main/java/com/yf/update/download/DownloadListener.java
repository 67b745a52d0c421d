/*
 * Receives the callbacks for one APK download and turns them into progress codes on its
 * UpdateInfo, reporting each change through DownloadManager to its listeners and notification.
 * Code 2 marks loading, 4 a finished download and 5 a failure. Data is written to the
 * extensionless temporary path. On success that file is renamed to the .apk path and checked
 * against the expected MD5 before the installer is launched.
 */
package com.yf.update.download;

import com.yf.update.UpdateInfo;
import com.yf.update.exception.HttpException;
import com.yf.update.http.HttpResponse2;
import com.yf.update.http.ResponseHandler;

import java.io.File;
import java.io.IOException;

class DownloadListener extends ResponseHandler<File> {
    final DownloadManager manager;
    private final UpdateInfo updateInfo;

    DownloadListener(DownloadManager manager, UpdateInfo updateInfo) {
        this.manager = manager;
        this.updateInfo = updateInfo;
    }

    @Override
    public void onStart() {
        System.out.println("DownloadManager "+updateInfo.getPackageName() + "");
        updateInfo.setProgress(2);
        manager.notifyListeners(updateInfo);
    }

    @Override
    public void onLoading(long total, long transferred, boolean speed) {
    	System.out.println(transferred+"/"+total);
        updateInfo.setDownloadedSize(transferred);
        // Only the first nonzero total is kept; a different total reported later does not replace
        // it.
        if (updateInfo.getTotalSize() == 0) {
            updateInfo.setTotalSize(total);
        }
        if (2 != updateInfo.getProgress()) {
            updateInfo.setProgress(2);
        }
        manager.notifyListeners(updateInfo);
        manager.notifyListenersUpdated(updateInfo);
    }

    @Override
    public void onSuccess(HttpResponse2<File> response) {
        System.out.println("DownloadManager "+updateInfo.getPackageName() + "");
        updateInfo.setProgress(4);
        manager.notifyListeners(updateInfo);
        // Removing the task lets a later startDownload for this package create a new one.
        manager.downloadTasks.remove(updateInfo.getPackageName());
        // If either the rename or the MD5 check fails, onFailure moves the code from 4 to 5. The
        // entry is removed from updateList in both cases.
        if (response.result.renameTo(new File(manager.getApkPath(updateInfo, "apk"))) && manager.isFileValid(updateInfo)) {
            manager.installApk(updateInfo);
        } else {
            onFailure(new HttpException(new IOException("安装包不完整")), null);
        }
        manager.updateList.remove(updateInfo);
    }

    /**
     * The task stays in downloadTasks after a failure. startDownload replaces any task whose state
     * is FAILURE or CANCELLED.
     */
    @Override
    public void onFailure(HttpException error, String msg) {
        error.printStackTrace();
        updateInfo.setProgress(5);
        manager.notifyListeners(updateInfo);
    }
}
