/*
 * Gives 50 ms of vibration feedback when a finger touches a view.
 */
package com.landevan.activity.dialing;

import android.view.MotionEvent;
import android.view.View;
import android.view.View.OnTouchListener;

class TouchVibrateListener implements OnTouchListener {

	final DialingFragment2 fragment;

	TouchVibrateListener(DialingFragment2 fragment) {
		this.fragment = fragment;
	}

	public boolean onTouch(View v, MotionEvent event) {
		switch (event.getAction()) {
		case MotionEvent.ACTION_DOWN:
			fragment.vibrateFeedback(50);
			break;
		}
		// Returning false lets the touch go on to the view's click handling.
		return false;
	}

}
