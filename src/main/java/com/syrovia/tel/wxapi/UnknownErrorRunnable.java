/*
 * Posted when the share-save response is not valid JSON. It dismisses a visible loading dialog,
 * then shows an unknown-error toast.
 */
package com.syrovia.tel.wxapi;

import com.landevan.utils.ToastUtils;

class UnknownErrorRunnable implements Runnable {
	
	final ShareSaveCallback owner;
	
	UnknownErrorRunnable(ShareSaveCallback owner) {
		super();
		this.owner = owner;
	}
	
	@Override
	public void run() {
		if(owner.activity.loadingDialog!=null && owner.activity.loadingDialog.isShowing()){
			owner.activity.loadingDialog.dismiss();
		}
		ToastUtils.showToast(owner.activity, "未知错误，请稍后再试！");
	}
}
