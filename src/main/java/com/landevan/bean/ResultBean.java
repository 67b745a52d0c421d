package com.landevan.bean;

/** The answer of a password-reset request: whether it worked, its message and the new token. */
public class ResultBean {
	public boolean success;
	public String message;
	public String token;
}
