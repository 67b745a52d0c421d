/*
 * Timeout task for the fragment's loading dialog. When it runs and the dialog exists and is still
 * showing, it shows a network warning toast and dismisses the dialog; otherwise it does nothing.
 */
package com.landevan.activity.account;

import com.landevan.utils.ToastUtils;

class NetworkTimeoutRunnable implements Runnable {
	final AccountBillFragment fragment;

	NetworkTimeoutRunnable(AccountBillFragment _fragment) {
		fragment = _fragment;
	}

	@Override
	public void run() {
		// 如果超时，自动关闭“正在读取”提示框，并提示用户网络问题
		if (fragment.progressDialog == null)
			return;

		if (fragment.progressDialog.isShowing()) {
			ToastUtils.showToast(fragment.getActivity(), "网络有点不给力哦");

			fragment.progressDialog.dismiss();
		}
	}

}
