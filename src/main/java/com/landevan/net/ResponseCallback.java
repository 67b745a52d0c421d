package com.landevan.net;

// 请求回调: called on the main thread with the server's reply, or with the error that stopped it
public interface ResponseCallback {

	void onResult(String result);

	void onError(Exception e);
}
