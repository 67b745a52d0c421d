/*
 * Callback for the consumption adapter's page filter that only prints how many items the filter
 * produced.
 */
package com.landevan.activity.account;

import android.widget.Filter;

class ConsumptionFilterListener implements Filter.FilterListener {
	final ConsumptionFragment fragment;

	ConsumptionFilterListener(ConsumptionFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onFilterComplete(int count) {
		System.out.println("过滤的个数--->" + count);
	}
}
