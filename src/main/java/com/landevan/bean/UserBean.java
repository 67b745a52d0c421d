package com.landevan.bean;

// 保存的登录账号 (xUtils DbUtils entity: the saved-login table)
public class UserBean {
	private int id;
	private String uName;
	private String uPass;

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
