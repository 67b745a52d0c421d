package com.landevan.bean;

import java.util.ArrayList;
import java.util.List;

/**
 * One phone number of a contact, as T9Service reads it from the contacts provider. The first
 * entry of a name also holds all numbers of that name in its children. Readers use several names
 * for one value: getName/getDisplayName, getNumber/getPhone, getPlace (the city setCity stores),
 * getContactId/getConnectId, getChildren/getChildContacts/getPhoneList.
 */
public class Contact implements java.io.Serializable {
	private int contactId;
	private String displayName;
	private String phone;
	private Long photoId;
	private String sortKey;
	private String lookupKey;
	private String flag;
	private String pinyin;
	private String city;
	private boolean checked;
	private boolean selected;
	private List<Contact> children = new ArrayList<Contact>();

	public int getContactId() {
		return contactId;
	}

	public int getConnectId() {
		return contactId;
	}

	public void setContactId(int contactId) {
		this.contactId = contactId;
	}

	public String getDisplayName() {
		return displayName;
	}

	public String getName() {
		return displayName;
	}

	public void setDisplayName(String displayName) {
		this.displayName = displayName;
	}

	public String getPhone() {
		return phone;
	}

	public String getNumber() {
		return phone;
	}

	public void setPhone(String phone) {
		this.phone = phone;
	}

	public void setPhotoId(Long photoId) {
		this.photoId = photoId;
	}

	public void setSortKey(String sortKey) {
		this.sortKey = sortKey;
	}

	public void setLookupKey(String lookupKey) {
		this.lookupKey = lookupKey;
	}

	public void setFlag(String flag) {
		this.flag = flag;
	}

	public String getPinyin() {
		return pinyin;
	}

	public void setPinyin(String pinyin) {
		this.pinyin = pinyin;
	}

	public String getPlace() {
		return city;
	}

	public void setCity(String city) {
		this.city = city;
	}

	public boolean isChecked() {
		return checked;
	}

	public void setChecked(boolean checked) {
		this.checked = checked;
	}

	public void setSelected(boolean selected) {
		this.selected = selected;
	}

	public List<Contact> getChildren() {
		return children;
	}

	public List<Contact> getChildContacts() {
		return children;
	}

	public List<Contact> getPhoneList() {
		return children;
	}
}
