/*
 * Holds one app's listing data (name, icon and download URLs, size, package name, version and
 * download count), all fixed by the constructor. It also holds mutable status and progress fields,
 * which DownloadManager, DownloadCallback and AppItemHolder rewrite as a download moves along.
 */
package com.landevan.activity.gainCost.app_model;

public class AppInfo2 {
	/** 下载路径	 */
	private String downloadUrl;
	private String iconUrl;
	/** 应用名	 */
	private String name;
	/** 文件大小	 */
	private long size;
	/**
	 * DownloadManager and AppItemHolder compare this with equals to match the same app across
	 * different AppInfo2 objects.
	 */
	private String packageName;
	/** 版本	 */
	private String version;
	private int downloadCount;
	/**
	 * Lifecycle code as labeled in AppItemHolder.updateButton: 0 not downloaded, 1 waiting, 2
	 * downloading, 3 paused, 4 install, 5 failed, 6 open, 8 installing. It is 0 after construction
	 * because the constructor leaves it unset.
	 */
	private int status;
	/** 进度 */
	private long progress;
	
	public AppInfo2(String name, String iconUrl , long size, String downloadUrl, String packageName, String version, int downloadCount){
		this.name = name;
		this.iconUrl = iconUrl;
		this.downloadUrl = downloadUrl;
		this.size = size;
		this.packageName = packageName;
		this.version = version;
		this.downloadCount = downloadCount;
	}
	
	public long getProgress() {
		return progress;
	}
	
	public void setProgress(long progress) {
		this.progress = progress;
	}
	
	public int getStatus() {
		return status;
	}
	
	public void setStatus(int status) {
		this.status = status;
	}

	public String getPackageName() {
		return packageName;
	}
	
	public String getName() {
		return name;
	}

	public String getIconUrl() {
		return iconUrl;
	}

	public long getSize() {
		return size;
	}

	public String getDownloadUrl() {
		return downloadUrl;
	}

	public String getVersion() {
		return version;
	}

	public int getDownloadCount() {
		return downloadCount;
	}
	
	
}
