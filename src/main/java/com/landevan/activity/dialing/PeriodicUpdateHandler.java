/*
 * Repeatedly deletes digits on the main looper while a key is held. The first deletion comes 500
 * ms after startPolling and then one every 100 ms until stopPolling is called.
 */
package com.landevan.activity.dialing;

import android.os.Handler;

class PeriodicUpdateHandler extends Handler implements Runnable {

	final DialingFragment2 fragment;

	PeriodicUpdateHandler(DialingFragment2 dial) {
		this.fragment = dial;
	}

	public void startPolling() {
		// Clearing first keeps one schedule alive; holding for one second deletes at about 500,
		// 600, 700, 800, 900 and 1000 ms.
		stopPolling();
		postDelayed(this, 500);
	}

	public void stopPolling() {
		removeCallbacksAndMessages(null);
	}

	@Override
	public void run() {
		fragment.deleteDigit();
		postDelayed(this, 100);
	}
}
