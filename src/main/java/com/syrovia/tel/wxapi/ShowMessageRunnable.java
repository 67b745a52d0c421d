/*
 * Posted with the server's "msg" text after a share-save response parses. It dismisses a visible
 * loading dialog, then toasts that text, which is empty when "msg" is absent.
 */
package com.syrovia.tel.wxapi;

import com.landevan.utils.ToastUtils;

class ShowMessageRunnable implements Runnable {
	final ShareSaveCallback owner;
	final String message;

	ShowMessageRunnable(ShareSaveCallback owner, String message) {
		super();
		this.owner = owner;
		this.message = message;
	}

	@Override
	public void run() {
		if (owner.activity.loadingDialog != null && owner.activity.loadingDialog.isShowing()) {
			owner.activity.loadingDialog.dismiss();
		}
		ToastUtils.showToast(owner.activity, message);
	}
}
