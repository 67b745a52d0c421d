/*
 * Click listener that finishes the WXEntryActivity it holds; the activity sets it on its title
 * bar's left view.
 */
package com.syrovia.tel.wxapi;

import android.view.View;

class CloseClickListener implements View.OnClickListener {
	final WXEntryActivity activity;

	CloseClickListener(WXEntryActivity activity) {
		super();
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.finish();
	}
}
