/*
 * Reports the result of a background invite SMS as a toast, naming the number from the
 * key_phonenum extra that InviteClickListener put on the sent intent.
 */
package com.landevan.activity.gainCost;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.umeng.a.b_2;
import com.landevan.utils.ToastUtils;

class SmsResultReceiver extends BroadcastReceiver {
	final YqhyAcitivity activity;

	SmsResultReceiver(YqhyAcitivity acitivity) {
		super();
		this.activity = acitivity;
	}

	@Override
	public void onReceive(Context context, Intent intent) {
		String number = intent.getStringExtra("key_phonenum");
		// SmsManager sets this result code on the sent PendingIntent: RESULT_OK is success, and
		// any other code counts as failure.
		switch (this.getResultCode()) {
		case Activity.RESULT_OK:
			b_2.a(this.activity, "doInvite");
			ToastUtils.showToast(this.activity.getApplicationContext(),
					"发送短信到" + number + "成功");

			break;
		default:
			ToastUtils.showToast(this.activity.getApplicationContext(),
					"发送短信到" + number + "失败");
		}
	}
}
