/*
 * Handles the invite screen's buttons. The add icon opens InviteFriendActivity; any other button
 * checks the typed number and message, then sends the invite. A single number is sent in the
 * background through SmsManager, and a broadcast reports the outcome. Several numbers separated by
 * ";" are handed to the system messaging screen instead. Each failed check shows a toast and sends
 * nothing.
 */
package com.landevan.activity.gainCost;

import com.landevan.R;

import android.app.PendingIntent;
import android.content.Intent;
import android.telephony.SmsManager;
import android.view.View;

import com.landevan.utils.ToastUtils;

import java.util.ArrayList;

class InviteClickListener implements View.OnClickListener {
	final YqhyAcitivity activity;

	InviteClickListener(YqhyAcitivity acitivity) {
		this.activity = acitivity;
	}

	@Override
	public void onClick(View v) {
		String phoneNumber = this.activity.numberInput.getText().toString();
		String message = this.activity.messageInput.getText().toString();
		if (v.getId() == R.id.yq_add_img) {
			Intent intent = new Intent(this.activity.contextRef.get(), InviteFriendActivity.class);
			this.activity.startActivity(intent);
		} else if (phoneNumber.equals("")) {
			ToastUtils.showToast(this.activity.contextRef.get(), "联系人号码不能为空");
		} else if (phoneNumber.contains(",")
				|| phoneNumber.contains(";")
				|| this.activity.isValidPhone(phoneNumber)) {
			// Lists with a comma or semicolon get past the outer check without validation, so each
			// can get a specific message below.
			if (message.equals("")) {
				ToastUtils.showToast(this.activity.contextRef.get(), "短信内容不能为空");
			} else if (phoneNumber.contains(",")) {
				ToastUtils.showToast(this.activity.contextRef.get(), "短信群发号码之间请用;号隔开");
			} else if (phoneNumber.contains(";")) {
				// Parts are checked in order, and the first invalid one is reported 1-based; three
				// numbers with only the second bad reports number 2.
				String[] arrayNums = phoneNumber.split(";");
				boolean allRight = true;
				int idxWrong = 0;
				for (int i = 0; i < arrayNums.length; i++) {
					if (this.activity.isValidPhone(arrayNums[i])) {
						continue;
					}
					allRight = false;
					idxWrong = i + 1;
					break;
				}
				if (allRight) {
					Intent intent = new Intent(
							"android.intent.action.VIEW");
					intent.putExtra("address", phoneNumber);
					intent.putExtra("sms_body", message);
					intent.setType("vnd.android-dir/mms-sms");
					this.activity.startActivity(intent);
				} else {
					ToastUtils.showToast(this.activity.contextRef.get(), "第"
							+ idxWrong + "个号码格式不正确");
				}
			} else {
				SmsManager manager = SmsManager.getDefault();
				// SmsResultReceiver reads this action's key_phonenum extra to name the number in
				// its toast.
				Intent intent = new Intent("sms_send_action");
				intent.putExtra("key_phonenum", phoneNumber);
				PendingIntent sentIntent = PendingIntent.getBroadcast(
						this.activity.contextRef.get(), 0,
						intent, PendingIntent.FLAG_ONE_SHOT);
				ArrayList<PendingIntent> tmpIntents = new ArrayList<PendingIntent>();
				tmpIntents.add(sentIntent);
				// Text over 70 characters, the limit of one Unicode SMS part, is split into parts;
				// the single sent intent goes in a one-item list.
				if (message.length() > 70) {
					ArrayList<String> tmpCodes = manager
							.divideMessage(message);
					manager.sendMultipartTextMessage(phoneNumber, null,
							tmpCodes, tmpIntents,
							null);
				} else {
					manager.sendTextMessage(phoneNumber, null, message,
							sentIntent, null);
				}
				this.activity.numberInput.setText("");
			}
		} else {
			ToastUtils.showToast(this.activity.contextRef.get(), "号码格式不正确");
		}
	}
}
