/*
 * Handles a dialog's cancel button with no action of its own; the owning AccountSetHandler is kept
 * but not read here.
 */
package com.landevan.activity.account;

import android.content.DialogInterface;

/**
 * 取消按钮的点击事件
 */
class CancelClickListener implements DialogInterface.OnClickListener{
	final AccountSetHandler owner;

	CancelClickListener(AccountSetHandler owner) {
		this.owner = owner;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
	}
}
