package com.landevan.bean;

/**
 * One call-back record of the account: start, end, type, fee and duration as the server sends
 * them. The detail list reads start as the date, duration as the call length, fee as the money
 * and the end time in its last column.
 */
public class CallRecordBean implements java.io.Serializable {
	private String startTime;
	private String endTime;
	private String type;
	private String fee;
	private String duration;

	public String getDate() {
		return startTime;
	}

	public void setStartTime(String startTime) {
		this.startTime = startTime;
	}

	public String getFactor() {
		return endTime;
	}

	public void setEndTime(String endTime) {
		this.endTime = endTime;
	}

	public String getCallType() {
		return type;
	}

	public void setType(String type) {
		this.type = type;
	}

	public String getFee() {
		return fee;
	}

	public String getMoney() {
		return fee;
	}

	public void setFee(String fee) {
		this.fee = fee;
	}

	public String getDuration() {
		return duration;
	}

	public String getCallLong() {
		return duration;
	}

	public void setDuration(String duration) {
		this.duration = duration;
	}
}
