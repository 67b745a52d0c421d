/*
 * Hides the dial keypad as soon as the user starts dragging a list, if it is showing.
 */
package com.landevan.activity.dialing;

import android.widget.AbsListView;
import android.widget.AbsListView.OnScrollListener;

class ScrollStateListener implements OnScrollListener {

	final DialingFragment2 fragment;

	ScrollStateListener(DialingFragment2 fragment) {
		this.fragment = fragment;
	}

	public void onScrollStateChanged(AbsListView view, int scrollState) {
		// Only a finger-driven drag counts, not a fling. The flag is cleared so later scroll
		// events do not call hideKeypad again.
		if (scrollState == OnScrollListener.SCROLL_STATE_TOUCH_SCROLL
				&& fragment.keypadVisible) {
			fragment.hideKeypad();
			fragment.keypadVisible = false;
		}
	}

	public void onScroll(AbsListView view, int firstVisibleItem,
			int visibleItemCount, int totalItemCount) {
	}
}
