/*
 * Runs 10 seconds after a draw request. If the loading dialog is still open, PrizeResultHandler
 * has not handled a reply yet, so it shows a slow-network toast and closes the dialog.
 */
package com.landevan.activity.gainCost;


import com.landevan.utils.ToastUtils;

class TimeoutRunnable implements Runnable {
	final TreasureClickListener clickListener;

	TimeoutRunnable(TreasureClickListener clickListener) {
		this.clickListener = clickListener;
	}

	@Override
	public void run() {
		if ((this.clickListener.activity.loadingDialog != null)
				&& (this.clickListener.activity.loadingDialog.isShowing())) {
			ToastUtils.showToast(this.clickListener.activity.contextRef.get(),
					"网络有点不给力哦");
			this.clickListener.activity.loadingDialog.dismiss();
		}
	}
}
