package com.yf.update.http;

public class HttpResponse2<T> {
	public final T result;

	HttpResponse2(T result) {
		this.result = result;
	}
}
