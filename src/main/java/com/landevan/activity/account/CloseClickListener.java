/*
 * Closes the Account_Checkbilled screen by finishing that activity when the attached view is
 * clicked.
 */
package com.landevan.activity.account;

import android.view.View;

/**
 * 详单 关闭按钮被点击
 */
class CloseClickListener implements View.OnClickListener{
	final Account_Checkbilled activity;
	
	CloseClickListener(Account_Checkbilled activity){
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.finish();
	}
}
