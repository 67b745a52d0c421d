/*
 * QQ share listener: cancel and error each show a toast, while completion asks the activity to
 * report a "type_QZONE" share to the server.
 */
package com.syrovia.tel.wxapi;

import com.landevan.utils.ToastUtils;

class QzoneShareListener implements com.tencent.tauth.b_2 {
	
	final WXEntryActivity activity;

	QzoneShareListener(WXEntryActivity activity) {
		super();
		this.activity = activity;
	}

	@Override
	public void onCancel() {
		ToastUtils.showToast(activity, "分享已取消");
	}

	@Override
	public void onError(com.tencent.tauth.d error) {
		ToastUtils.showToast(activity, "分享失败");
	}

	@Override
	public void onComplete(Object response) {
		activity.reportShare("type_QZONE");
	}
}
