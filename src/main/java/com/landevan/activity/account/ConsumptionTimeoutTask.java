/*
 * Posted ten seconds after a consumption query starts; if the loading dialog is still showing
 * then, it shows a slow-network toast and dismisses it, and otherwise does nothing.
 */
package com.landevan.activity.account;

import com.landevan.utils.ToastUtils;

class ConsumptionTimeoutTask implements Runnable {
	final ConsumptionFragment fragment;

	ConsumptionTimeoutTask(ConsumptionFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void run() {
		if(fragment.loadingDialog != null && fragment.loadingDialog.isShowing()){
			ToastUtils.showToast(fragment.getActivity(), "网络有点不给力哦");
			fragment.loadingDialog.dismiss();
		}
	}
}
