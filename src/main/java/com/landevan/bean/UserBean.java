package com.landevan.bean;

/**
 * A saved login (account and password), stored through xUtils' DbUtils; id is the table's key.
 * Selectors name the account column "uName".
 */
public class UserBean {
	private int id;
	private String uName;
	private String uPass;

	public int getId() {
		return id;
	}

	public void setId(int id) {
		this.id = id;
	}

	public String getuName() {
		return uName;
	}

	public void setuName(String uName) {
		this.uName = uName;
	}

	public String getuPass() {
		return uPass;
	}

	public void setuPass(String uPass) {
		this.uPass = uPass;
	}
}
