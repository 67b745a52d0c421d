/*
 * Click listener that reruns the owning AccountBillFragment's bill query on every tap, whichever
 * view was clicked.
 */
package com.landevan.activity.account;

import android.view.View;

class FragmentClickListener implements View.OnClickListener {
	final AccountBillFragment fragment;

	FragmentClickListener(AccountBillFragment _fragment) {
		fragment = _fragment;
	}

	@Override
	public void onClick(View v) {
		fragment.queryBills();
	}

}
