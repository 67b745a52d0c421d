/*
 * Filter callback for the bill list that only prints how many items the page filter produced.
 */
package com.landevan.activity.account;

import android.widget.Filter;

class RecordFilterListener implements Filter.FilterListener {
	final AccountBillFragment fragment;

	RecordFilterListener(AccountBillFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onFilterComplete(int count) {
		System.out.println("过滤的个数--->" + count);
	}
}
