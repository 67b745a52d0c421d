/*
 * Jumps both lists of the listener's fragment straight to their first row.
 */
package com.landevan.activity.dialing;

class ScrollTopRunnable implements Runnable {

	final ScrollTopClickListener listener;

	ScrollTopRunnable(ScrollTopClickListener dial) {
		this.listener = dial;
	}

	@Override
	public void run() {
		listener.fragment.callLogList.setSelection(0);
		listener.fragment.contactList.setSelection(0);
	}
}
