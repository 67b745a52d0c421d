package com.yf.update.http;

import com.yf.update.exception.HttpException;

public abstract class ResponseHandler<T> {

	public void onStart() {
	}

	public void onLoading(long total, long transferred, boolean uploading) {
	}

	public abstract void onSuccess(HttpResponse2<T> response);

	public abstract void onFailure(HttpException error, String msg);
}
