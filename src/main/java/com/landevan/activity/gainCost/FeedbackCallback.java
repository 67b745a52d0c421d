/*
 * Turns the feedback server reply into messages for FeedbackActivity's handler: what 3 reports
 * success and closes the screen, while what 4 reports failure and only shows a toast. The first
 * character of the reply is a status code, and the text from index 2 onward is the message shown.
 */
package com.landevan.activity.gainCost;

import android.os.Message;

import com.landevan.net.ResponseCallback;

class FeedbackCallback implements ResponseCallback {
	final FeedbackActivity activity;

	FeedbackCallback(FeedbackActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onResult(String result) {
		// A null or empty reply gets the same fixed retry text as a request error.
		if ((result != null) && (!"".equals(result))) {
			// For example, "0|thanks" posts what 3 with obj "thanks", skipping the code and its
			// separator.
			if (result.substring(0, 1).equals("0")) {
				Message msg = new Message();
				msg.what = 3;
				msg.obj = result.substring(2, result.length());
				this.activity.handler.sendMessage(msg);
			} else {
				Message msg = new Message();
				msg.what = 4;
				// Status "1" carries a server message; any other leading character gets the fixed
				// invalid-input text instead.
				if (result.substring(0, 1).equals("1"))
					msg.obj = result.substring(2, result.length());
				else {
					msg.obj = "你输入了非法字符，请重新";
				}
				this.activity.handler.sendMessage(msg);
			}
		} else {
			Message msg = new Message();
			msg.what = 4;
			msg.obj = "操作失败，请重试！";
			this.activity.handler.sendMessage(msg);
		}
	}

	@Override
	public void onError(Exception e) {
		Message msg = new Message();
		msg.what = 4;
		msg.obj = "操作失败，请重试！";
		this.activity.handler.sendMessage(msg);
		e.printStackTrace();
	}
}
