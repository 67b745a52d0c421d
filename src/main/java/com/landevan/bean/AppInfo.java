package com.landevan.bean;

/** An installed application as DeviceInfo2 lists it. */
public class AppInfo {
	private String packname;
	private String appname;
	private String verName;
	private int verCode;
	private boolean userApp;

	public String getPackname() {
		return packname;
	}

	public void setPackname(String packname) {
		this.packname = packname;
	}

	public void setAppname(String appname) {
		this.appname = appname;
	}

	public void setVerName(String verName) {
		this.verName = verName;
	}

	public void setVerCode(int verCode) {
		this.verCode = verCode;
	}

	public void setUserApp(boolean userApp) {
		this.userApp = userApp;
	}
}
