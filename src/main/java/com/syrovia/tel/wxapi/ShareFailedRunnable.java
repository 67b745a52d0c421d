/*
 * Posted on the activity's handler when the share-save request fails. It dismisses the loading
 * dialog if showing, then toasts a try-later failure message.
 */
package com.syrovia.tel.wxapi;

import com.landevan.utils.ToastUtils;

class ShareFailedRunnable implements Runnable {
	
	final ShareSaveCallback owner;
	
	ShareFailedRunnable(ShareSaveCallback owner) {
		super();
		this.owner = owner;
	}
	
	@Override
	public void run() {
		if(owner.activity.loadingDialog!=null && owner.activity.loadingDialog.isShowing()){
			owner.activity.loadingDialog.dismiss();
		}
		ToastUtils.showToast(owner.activity, "分享失败，请稍后再试！");
	}
}
