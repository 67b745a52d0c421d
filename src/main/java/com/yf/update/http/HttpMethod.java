package com.yf.update.http;

public enum HttpMethod {
	GET, POST
}
