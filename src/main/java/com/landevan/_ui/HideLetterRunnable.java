package com.landevan._ui;

import android.view.View;

/**
 * Posted on release or cancel. It hides the floating letter only while it is visible.
 */
class HideLetterRunnable implements Runnable {
	final QuickAlphabeticBar bar;

	HideLetterRunnable(QuickAlphabeticBar quickAlphabeticBar) {
		bar = quickAlphabeticBar;
	}

	@Override
	public void run() {
		if (bar.letterView != null) {
			if (bar.letterView.getVisibility() == View.VISIBLE) {
				bar.letterView.setVisibility(View.INVISIBLE);
			}
		}
	}

}
