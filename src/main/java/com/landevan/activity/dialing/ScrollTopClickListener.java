/*
 * Scrolls both the call-log list and the contact results list back to the top on a click.
 */
package com.landevan.activity.dialing;

import android.os.Handler;
import android.view.View;
import android.view.View.OnClickListener;

class ScrollTopClickListener implements OnClickListener {

	final DialingFragment2 fragment;

	ScrollTopClickListener(DialingFragment2 dial) {
		this.fragment = dial;
	}

	public void onClick(View v) {
		fragment.callLogList.smoothScrollToPosition(0);
		fragment.contactList.smoothScrollToPosition(0);

		// After 500 ms ScrollTopRunnable jumps both lists to position 0, so each list ends at the
		// top even if the smooth scroll has not finished.
		Handler handler = new Handler();
		handler.postDelayed(new ScrollTopRunnable(this), 500);
	}
}
