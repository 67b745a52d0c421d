package com.landevan.bean;

/**
 * The user's profile as the server sends it (12 fields) and the profile page edits and saves it.
 * The page's names meet the answer's: sex is the gender, place the city, vocation the job and
 * the member number the account. The answer has no school, so it starts empty.
 */
public class PersonInfo implements java.io.Serializable {
	private String nickname;
	private String account;
	private String sex;
	private String birthday;
	private String city;
	private String signature;
	private String email;
	private String phone;
	private String address;
	private String company;
	private String job;
	private String remark;
	private String school = "";

	public String getNickname() {
		return nickname;
	}

	public void setNickname(String nickname) {
		this.nickname = nickname;
	}

	public String getMemberNumber() {
		return account;
	}

	public void setAccount(String account) {
		this.account = account;
	}

	public String getSex() {
		return sex;
	}

	public void setSex(String sex) {
		this.sex = sex;
	}

	public void setGender(String gender) {
		this.sex = gender;
	}

	public String getBirthday() {
		return birthday;
	}

	public void setBirthday(String birthday) {
		this.birthday = birthday;
	}

	public String getPlace() {
		return city;
	}

	public void setCity(String city) {
		this.city = city;
	}

	public String getSignature() {
		return signature;
	}

	public void setSignature(String signature) {
		this.signature = signature;
	}

	public String getEmail() {
		return email;
	}

	public void setEmail(String email) {
		this.email = email;
	}

	public void setPhone(String phone) {
		this.phone = phone;
	}

	public void setAddress(String address) {
		this.address = address;
	}

	public String getCompany() {
		return company;
	}

	public void setCompany(String company) {
		this.company = company;
	}

	public String getVocation() {
		return job;
	}

	public void setJob(String job) {
		this.job = job;
	}

	public void setRemark(String remark) {
		this.remark = remark;
	}

	public String getSchool() {
		return school;
	}
}
