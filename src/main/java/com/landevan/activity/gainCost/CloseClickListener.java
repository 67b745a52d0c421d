/*
 * Click handler that finishes the promotions activity it was built with; that activity sets it on
 * its header back button.
 */
package com.landevan.activity.gainCost;

import android.view.View;

class CloseClickListener implements View.OnClickListener {
	final ZYhhdActivity activity;

	CloseClickListener(ZYhhdActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		this.activity.finish();
	}
}
