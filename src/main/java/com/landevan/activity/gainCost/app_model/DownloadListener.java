/*
 * Contract through which DownloadManager pushes an app's status and progress changes to every
 * registered listener.
 */
package com.landevan.activity.gainCost.app_model;

public interface DownloadListener {
	void onStatusChanged(DownloadManager downloadManager, AppInfo2 appInfo);
	void onProgressChanged(DownloadManager downloadManager, AppInfo2 appInfo);
}
