/*
 * Parses the login reply and posts the outcome to Login's handler: what 2 with the payload on
 * success, what 3 with an error text otherwise. The first character of the reply is the status,
 * with "0" meaning success, and the payload starts at index 2.
 */
package com.landevan.activity.login;

import android.os.Message;

import com.landevan.base.MyApplication;
import com.landevan.net.ResponseCallback;

class LoginCallback implements ResponseCallback {
	final Login activity;
	LoginCallback(Login activity){
		this.activity = activity;
	}
	@Override
	public void onResult(String result) {
		if (result != null && !"".equals(result)) {
			if (result.substring(0, 1).equals("0")) {
				// On success the typed account and password are copied into
				// MyApplication.shareTitle and shareText, and shareUrl becomes "1". defaultFlag
				// takes the second comma field of the payload: "0,a,b" gives payload "a,b" and
				// flag "b", so the payload must hold at least two fields.
				MyApplication.shareTitle = activity.accountInput.getText().toString();
				MyApplication.shareText = activity.passwordInput.getText().toString();
				MyApplication.shareUrl = "1";
				MyApplication.defaultFlag = result.substring(2, result.length())
						.split(",")[1];
				Message message = new Message();
				message.what = 2;
				message.obj = result.substring(2, result.length());
				activity.handler.sendMessage(message);
			} else {
				Message message = new Message();
				message.what = 3;
				// The error text runs up to the next comma after index 2. "1,bad,x" gives "bad",
				// and "1,bad" also gives "bad" through the else branch.
				if(result.indexOf(",", 2) > 0)
					message.obj = result.substring(2, result.indexOf(",", 2));
				else
					message.obj = result.substring(2, result.length());
				activity.handler.sendMessage(message);
			}
		} else {
			// Null or empty replies and transport errors both post the same network-failure text,
			// which LoginHandler checks for.
			Message message = new Message();
			message.what = 3;
			message.obj = "连接网络失败，请稍后再试!";
			activity.handler.sendMessage(message);
		}
	}
	@Override
	public void onError(Exception error) {
		Message message = new Message();
		message.what = 3;
		message.obj = "连接网络失败，请稍后再试!";
		activity.handler.sendMessage(message);
		error.printStackTrace();
	}
}
