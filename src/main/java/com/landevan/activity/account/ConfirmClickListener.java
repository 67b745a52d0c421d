/*
 * On confirm, sends message what 1 with the activity's accountBean to that activity's uiHandler,
 * so the confirmed work runs in that handler rather than here.
 */
package com.landevan.activity.account;

import android.content.DialogInterface;
import android.os.Message;

/**
 * 确认按钮的点击事件
 */
class ConfirmClickListener implements DialogInterface.OnClickListener{
	final AccountSetHandler owner;

	ConfirmClickListener(AccountSetHandler owner) {
		this.owner = owner;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		Message message = new Message();
		message.what = 1;
		message.obj = owner.activity.accountBean;
		owner.activity.uiHandler.sendMessage(message);
	}
}
