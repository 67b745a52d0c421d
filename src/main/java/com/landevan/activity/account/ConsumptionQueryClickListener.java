/*
 * Forwards the query button click to ConsumptionFragment.queryRecords, which shows the loading
 * dialog and starts the fetch.
 */
package com.landevan.activity.account;

import android.view.View;

class ConsumptionQueryClickListener implements View.OnClickListener {
	final ConsumptionFragment fragment;

	ConsumptionQueryClickListener(ConsumptionFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onClick(View v) {
		fragment.queryRecords();
	}
}
