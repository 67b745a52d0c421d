/*
 * Forwards the query button click to CallLogFragment.queryRecords, which fetches page 1 when debug
 * mode is on.
 */
package com.landevan.activity.account;

import android.view.View;

class CallLogQueryClickListener implements View.OnClickListener {
	final CallLogFragment fragment;

	CallLogQueryClickListener(CallLogFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onClick(View v) {
		fragment.queryRecords();
	}
}
