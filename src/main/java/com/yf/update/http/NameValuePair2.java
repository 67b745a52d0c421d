package com.yf.update.http;

public class NameValuePair2 {
	final String name;
	final String value;

	public NameValuePair2(String name, String value) {
		this.name = name;
		this.value = value;
	}
}
