/*
 * DownloadManager calls onStart on each state change and onUpdated on each progress step of a
 * download.
 */
package com.yf.update.download;

import com.yf.update.UpdateInfo;

public interface DownloadStateListener {
    void onStart(DownloadManager manager, UpdateInfo downloadInfo);
    
    void onUpdated(DownloadManager manager, UpdateInfo downloadInfo);
}
