package com.landevan.bean;

/** One entry of the account page's function list: its icon and its title. */
public class FunctionItem {
	private int icon;
	private String title;

	public int getImageId() {
		return icon;
	}

	public void setIcon(int icon) {
		this.icon = icon;
	}

	public String getName() {
		return title;
	}

	public String getAltName() {
		return title;
	}

	public void setTitle(String title) {
		this.title = title;
	}
}
