/*
 * Holds the details of an available update parsed from the server's JSON, plus mutable download
 * progress, total size and downloaded size that start at zero. It is Serializable so
 * UpdateCallback can pass it as an Intent extra.
 */
package com.yf.update;

import java.io.Serializable;

import org.json.JSONException;
import org.json.JSONObject;

public class UpdateInfo implements Serializable {

	private String appName, versionName, md5, note, url, packageName;
	private int versionCode, progress;
	private long totalSize, downloadedSize;

	public UpdateInfo(String appName, int versionCode, String versionName,  String md5, String note, String url, String packageName) {
		this.appName = appName;
		this.versionCode = versionCode;
		this.versionName = versionName;
		this.md5 = md5;
		this.note = note;
		this.url = url;
		this.packageName = packageName;
	}

	public int getVersionCode() {
		return versionCode;
	}

	public String getMd5() {
		return md5;
	}

	public String getNote() {
		return note;
	}

	public String getUrl() {
		return url;
	}

	public String getPackageName() {
		return packageName;
	}
	
	public int getProgress() {
		return progress;
	}

	public void setProgress(int progress) {
		this.progress = progress;
	}

	public long getTotalSize() {
		return totalSize;
	}

	public void setTotalSize(long totalSize) {
		this.totalSize = totalSize;
	}

	public long getDownloadedSize() {
		return downloadedSize;
	}

	public void setDownloadedSize(long downloadedSize) {
		this.downloadedSize = downloadedSize;
	}

	/**
	 * Missing keys do not fail: optString yields an empty string and optInt yields 0, so only
	 * malformed JSON returns null; e.g. {"versionCode":5} gives code 5 with empty strings
	 * elsewhere. The keys app and package fill appName and packageName.
	 */
	public static UpdateInfo parse(String json) {
		UpdateInfo info = null;
		try {
			JSONObject o = new JSONObject(json);
			info = new UpdateInfo(o.optString("app"), o.optInt("versionCode"), o.optString("versionName"),o.optString("md5"),
					o.optString("note"), o.optString("url"), o.optString("package"));
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return info;
	}
}
