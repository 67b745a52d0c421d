/*
 * Confirm-button listener for the consumption detail dialog that dismisses the dialog stored on
 * the fragment, reached through the item listener and its handler.
 */
package com.landevan.activity.account;

import android.view.View;

class DetailDialogClickListener implements View.OnClickListener {
	final ConsumptionItemClickListener itemListener;

	DetailDialogClickListener(ConsumptionItemClickListener itemListener) {
		this.itemListener = itemListener;
	}

	@Override
	public void onClick(View v) {
		System.out.println("确定");
		itemListener.handler.fragment.detailDialog.dismiss();
	}
}
