package com.landevan.bean;

import java.util.ArrayList;
import java.util.List;

/**
 * One call-log row, or the group of calls for one number (the first row holds the group in its
 * children). Lists sort newest first on the date in milliseconds; getCallTime is the same date as
 * "yyyy-MM-dd HH:mm:ss". getId is the CallLog _ID that setContactId stores.
 */
public class CallLogBean implements java.io.Serializable, Comparable<CallLogBean> {
	private int id;
	private long date;
	private String formattedDate;
	private String displayName;
	private String number;
	private String city;
	private int callType;
	private int duration;
	private List<Contact> contacts = new ArrayList<Contact>();
	private List<CallLogBean> children = new ArrayList<CallLogBean>();

	public int getId() {
		return id;
	}

	public void setContactId(int id) {
		this.id = id;
	}

	public long getDate() {
		return date;
	}

	public void setDate(long date) {
		this.date = date;
	}

	public String getCallTime() {
		return formattedDate;
	}

	public void setFormattedDate(String formattedDate) {
		this.formattedDate = formattedDate;
	}

	public String getDisplayName() {
		return displayName;
	}

	public String getName() {
		return displayName;
	}

	public String getContactName() {
		return displayName;
	}

	public void setDisplayName(String displayName) {
		this.displayName = displayName;
	}

	public String getNumber() {
		return number;
	}

	public void setNumber(String number) {
		this.number = number;
	}

	public String getLocation() {
		return city;
	}

	public void setCity(String city) {
		this.city = city;
	}

	public int getCallType() {
		return callType;
	}

	public int getType() {
		return callType;
	}

	public void setCallType(int callType) {
		this.callType = callType;
	}

	public int getDuration() {
		return duration;
	}

	public void setDuration(int duration) {
		this.duration = duration;
	}

	public List<Contact> getContacts() {
		return contacts;
	}

	public void setContacts(List<Contact> contacts) {
		this.contacts = contacts;
	}

	public List<CallLogBean> getChildren() {
		return children;
	}

	public List<CallLogBean> getCallLogs() {
		return children;
	}

	public List<CallLogBean> getSameLogs() {
		return children;
	}

	public List<CallLogBean> getContactList() {
		return children;
	}

	/** Newer calls come first. */
	@Override
	public int compareTo(CallLogBean another) {
		return date < another.date ? 1 : (date == another.date ? 0 : -1);
	}
}
