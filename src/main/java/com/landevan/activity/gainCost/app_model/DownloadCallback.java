/*
 * Receives the events of one app's download task and turns each into a status change on that
 * AppInfo2, broadcast through its DownloadManager. Status codes follow AppItemHolder's labels: 3
 * paused, 2 downloading, 4 installable, 5 failed. On success it also clears the manager's task and
 * pending entries, and renames the finished .dat file to the .apk path before asking the manager
 * to install.
 */
package com.landevan.activity.gainCost.app_model;

import com.lidroid.xutils.c.h;

import java.io.File;

class DownloadCallback extends com.lidroid.xutils.c.a.d<File> {
	final DownloadManager manager;
	final AppInfo2 appInfo;

	DownloadCallback(DownloadManager manager, AppInfo2 appInfo) {
		this.manager = manager;
		this.appInfo = appInfo;
	}

	@Override
	public void c() {
		appInfo.setStatus(3);
		manager.notifyStatusChanged(appInfo);
	}

	@Override
	public void b() {
		System.out.println("DownloadManager " + appInfo.getName() + " 开始下载");
		appInfo.setStatus(2);
		manager.notifyStatusChanged(appInfo);
	}
	
	@Override
	public void a(long total, long current, boolean isUploading) {
		System.out.println(current + "/" + total);
		appInfo.setProgress(current);
		// Each progress event forces status 2, so a row still showing "waiting" switches to
		// "downloading" on the first bytes.
		if(2 != (appInfo.getStatus())) {
			appInfo.setStatus(2);
		}
		manager.notifyStatusChanged(appInfo);
		manager.notifyProgressChanged(appInfo);
	}
	
	@Override
	public void a(h<File> responseInfo) {
		System.out.println("DownloadManager " + appInfo.getName() + " 下载成功");
		appInfo.setStatus(4);
		manager.notifyStatusChanged(appInfo);
		// Dropping the task entry lets startDownload create a new task for this package later.
		manager.downloadTasks.remove(appInfo.getPackageName());
		File file = responseInfo.a;
		// Both paths come from getFilePath and share the same name and directory, differing only
		// in suffix.
		File newFile = new File(manager.getFilePath(appInfo, "apk"));
		// 重命名
		if(file.renameTo(newFile)) {
			manager.installApk(appInfo);
		}
		// The app leaves the pending list after the rename, so resolveStatus then reads the status
		// from the files on disk instead of this object.
		manager.pendingApps.remove(appInfo);
	}

	@Override
	public void a(com.lidroid.xutils.b.c e, String arg1) {
		e.printStackTrace();
		appInfo.setStatus(5);
		manager.notifyStatusChanged(appInfo);
	}
}
