/*
 * Posted ten seconds after a call-log request starts; if the loading dialog is still showing then,
 * it shows a slow-network toast and dismisses it, and does nothing if the handler got there first.
 */
package com.landevan.activity.account;

import com.landevan.utils.ToastUtils;

class CallLogTimeoutTask implements Runnable {
	final CallLogFragment fragment;

	CallLogTimeoutTask(CallLogFragment fragment) {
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
