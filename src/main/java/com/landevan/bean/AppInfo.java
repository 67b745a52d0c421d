package com.landevan.bean;

// 已安装应用信息 (DeviceInfo2.getInstalledApps)
public class AppInfo {
	private String packname;
	private String verName;
	private int verCode;
	private String appname;
	private boolean userApp;

	public String getPackname() {
		return packname;
	}

	public void setPackname(String packname) {
		this.packname = packname;
	}

	public void setVerName(String verName) {
		this.verName = verName;
	}

	public void setVerCode(int verCode) {
		this.verCode = verCode;
	}

	public void setAppname(String appname) {
		this.appname = appname;
	}

	public void setUserApp(boolean userApp) {
		this.userApp = userApp;
	}
}
