/*
 * Forwards clicks from the four pager views to CallLogFragment.onPageClick, which tells them apart
 * by view id.
 */
package com.landevan.activity.account;

import android.view.View;

class CallLogPageClickListener implements View.OnClickListener {
	final CallLogFragment fragment;

	CallLogPageClickListener(CallLogFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onClick(View v) {
		fragment.onPageClick(v);
	}
}
