/*
 * Forwards a click to AccountBillFragment.onPageClick with the clicked view.
 */
package com.landevan.activity.account;

import android.view.View;

class RecordClickListener implements View.OnClickListener {
	final AccountBillFragment fragment;

	RecordClickListener(AccountBillFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onClick(View v) {
		fragment.onPageClick(v);
	}
}
