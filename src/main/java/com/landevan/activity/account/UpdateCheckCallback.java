/*
 * Receives update-check results for the settings menu. Each outcome first closes the loading
 * dialog if it is still showing. No-update and error then show a short toast, while an available
 * update only closes the dialog.
 */
package com.landevan.activity.account;

import com.yf.update.UpdateInfo;
import com.yf.update.UpdateListener;
import com.landevan.utils.ToastUtils;

class UpdateCheckCallback implements UpdateListener {
	final AccountMenuClickListener2 owner;

	UpdateCheckCallback(AccountMenuClickListener2 owner) {
		this.owner = owner;
	}

	@Override
	public void onNoUpdate() {
		if(owner.activity.configHelper.isShowing()){
			owner.activity.configHelper.dismiss();
		}
		ToastUtils.showQuickToast(owner.activity, "当前是最新版本哦~");
	}

	@Override
	public void onUpdateAvailable(final UpdateInfo info) {
		if (owner.activity.configHelper.isShowing()) {
			owner.activity.configHelper.dismiss();
		}
	}

	@Override
	public void onError(Exception e, String message) {
		if(owner.activity.configHelper.isShowing()){
			owner.activity.configHelper.dismiss();
		}
		ToastUtils.showQuickToast(owner.activity, "获取更新信息失败，请稍后再试！");
	}
}
