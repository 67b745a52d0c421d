/*
 * Shows each result from FindPasswordCallback as a toast on the activity's context2. Codes 0 and 1
 * look the same to the user, and other codes are ignored.
 */
package com.landevan.activity.login;

import android.os.Handler;
import android.os.Message;

import com.landevan.utils.ToastUtils;

class FindPasswordHandler extends Handler {
	final FindPassword activity;

	FindPasswordHandler(FindPassword activity) {
		this.activity = activity;
	}

	@Override
	public void handleMessage(Message msg) {
		switch (msg.what) {
		case 0:
			ToastUtils.showToast(activity.context2, msg.obj.toString());
			break;
		case 1:
			ToastUtils.showToast(activity.context2, msg.obj.toString());
			break;
		default:
			break;
		}
	}
}
