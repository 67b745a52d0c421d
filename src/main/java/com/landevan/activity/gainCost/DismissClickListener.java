/*
 * Closes the prize result dialog stored on the handler's activity, the only way out of that dialog
 * since it ignores back presses and outside touches.
 */
package com.landevan.activity.gainCost;

import android.view.View;

class DismissClickListener implements View.OnClickListener {
	final PrizeResultHandler handler;

	DismissClickListener(PrizeResultHandler handler) {
		this.handler = handler;
	}

	@Override
	public void onClick(View v) {
		this.handler.activity.resultDialog.dismiss();
	}
}
