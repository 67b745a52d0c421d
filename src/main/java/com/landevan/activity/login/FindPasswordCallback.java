/*
 * Maps the recovery reply to a handler message. A leading "0" gives what 1 and any other first
 * character gives what 0. In both cases the text from index 2 on is shown, so "0,sent" yields
 * "sent". Null or empty replies post nothing, and transport errors post what 0 with a fixed retry
 * message.
 */
package com.landevan.activity.login;

import android.os.Message;

import com.landevan.net.ResponseCallback;

class FindPasswordCallback implements ResponseCallback {
	final FindPassword activity;

	FindPasswordCallback(FindPassword activity) {
		this.activity = activity;
	}

	@Override
	public void onResult(String result) {
		if (result != null && !"".equals(result)) {
			if (result.substring(0, 1).equals("0")) {
				Message message = new Message();
				message.what = 1;
				message.obj = result.substring(2, result.length());
				activity.handler.sendMessage(message);
			} else {
				Message message = new Message();
				message.what = 0;
				message.obj = result.substring(2, result.length());
				activity.handler.sendMessage(message);
			}
		}
	}
	@Override
	public void onError(Exception error) {
		Message message = new Message();
		message.what = 0;
		message.obj = "操作失败，请重试！";
		activity.handler.sendMessage(message);
		error.printStackTrace();
	}
}
