/*
 * Handles touches on the delete-digit key. A tap shorter than 500 ms deletes one digit on release,
 * while a longer hold relies on the repeating deletion that the fragment's callLogManager starts
 * on ACTION_DOWN.
 */
package com.landevan.activity.dialing;

import android.view.MotionEvent;
import android.view.View;
import android.view.View.OnTouchListener;

class DialPressTouchListener implements OnTouchListener {

	private long pressStartTime;
	private long pressEndTime;
	final DialingFragment2 fragment;

	DialPressTouchListener(DialingFragment2 fragment) {
		this.fragment = fragment;
	}

	public boolean onTouch(View v, MotionEvent event) {
		switch (event.getAction()) {
		case MotionEvent.ACTION_DOWN:
			pressStartTime = System.currentTimeMillis();
			// Any earlier schedule is stopped before a new one starts, so only one repeating
			// schedule runs at a time.
			fragment.callLogManager.stopPolling();
			fragment.vibrateFeedback(50);
			fragment.callLogManager.startPolling();
			break;
		// ACTION_UP has no break and falls into ACTION_CANCEL, so both share the short-press check
		// and stop the repeat.
		case MotionEvent.ACTION_UP:
			pressEndTime = System.currentTimeMillis();
		case MotionEvent.ACTION_CANCEL:
			pressEndTime = System.currentTimeMillis();
			if ((pressEndTime - pressStartTime) < 500) {
				fragment.deleteDigit();
			}
			fragment.callLogManager.stopPolling();
			break;
		}
		// Returning false leaves the event unconsumed, so other handlers on the view still see it.
		return false;
	}
}
