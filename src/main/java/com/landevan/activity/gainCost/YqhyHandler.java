/*
 * Shows a message on the invite screen: it closes the loading dialog if one is open, then toasts
 * msg.obj, which must be a String.
 */
package com.landevan.activity.gainCost;

import android.os.Handler;
import android.os.Message;

import com.landevan.utils.ToastUtils;

class YqhyHandler extends Handler {
	final YqhyAcitivity activity;

	YqhyHandler(YqhyAcitivity acitivity) {
		this.activity = acitivity;
	}

	@Override
	public void handleMessage(Message msg) {

		if ((this.activity.loadingDialog != null) && (this.activity.loadingDialog.isShowing())) {
			this.activity.loadingDialog.dismiss();
		}

		ToastUtils.showToast(this.activity.contextRef.get(),
				(String) msg.obj);
	}
}
