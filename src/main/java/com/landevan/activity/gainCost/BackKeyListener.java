/*
 * Swallows the back key for the prize dialog, which is also made non-cancelable, so only its
 * confirm button can close it; every other key is left to the dialog's default handling.
 */
package com.landevan.activity.gainCost;

import android.content.DialogInterface;
import android.view.KeyEvent;

class BackKeyListener implements DialogInterface.OnKeyListener {
	final PrizeResultHandler handler;

	BackKeyListener(PrizeResultHandler handler) {
		this.handler = handler;
	}

	@Override
	public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			return true;
		}
		return false;
	}
}
