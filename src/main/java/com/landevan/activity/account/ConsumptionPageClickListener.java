/*
 * Forwards clicks from the four pager views to ConsumptionFragment.onPageClick, which tells them
 * apart by view id.
 */
package com.landevan.activity.account;

import android.view.View;

class ConsumptionPageClickListener implements View.OnClickListener {
	final ConsumptionFragment fragment;

	ConsumptionPageClickListener(ConsumptionFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onClick(View v) {
		fragment.onPageClick(v);
	}
}
