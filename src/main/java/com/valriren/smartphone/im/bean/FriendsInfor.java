package com.valriren.smartphone.im.bean;

import java.io.Serializable;

/**
 * 好友信息，作为 "friendsInfor" 交给聊天界面。
 */
public class FriendsInfor implements Serializable {

	private static final long serialVersionUID = 1L;

	private String userId;
	private String realName;
	private String phoneNumber;
	private double longitude;
	private double latitude;

	public String getUserId() {
		return userId;
	}

	public void setUserId(String userId) {
		this.userId = userId;
	}

	public String getRealName() {
		return realName;
	}

	public void setRealName(String realName) {
		this.realName = realName;
	}

	public String getPhoneNumber() {
		return phoneNumber;
	}

	public void setPhoneNumber(String phoneNumber) {
		this.phoneNumber = phoneNumber;
	}

	public double getLongitude() {
		return longitude;
	}

	public void setLongitude(double longitude) {
		this.longitude = longitude;
	}

	public double getLatitude() {
		return latitude;
	}

	public void setLatitude(double latitude) {
		this.latitude = latitude;
	}
}
