/*
 * Flags on QdtxActivity whether a wheel is being scrolled: minuteChanged is true from the start of
 * a scroll until it ends.
 */
package com.landevan.activity.gainCost;

import com.landevan.activity.account.calendarutil.OnWheelScrollListener;
import com.landevan.activity.account.calendarutil.WheelView;

class QdtxScrollListener implements OnWheelScrollListener {
	final QdtxActivity activity;

	QdtxScrollListener(QdtxActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onScrollingStarted(WheelView wheel) {
		this.activity.minuteChanged = true;
	}

	@Override
	public void onScrollingFinished(WheelView wheel) {
		this.activity.minuteChanged = false;
		this.activity.hourChanged = true;
		// hourChanged is set true and then false at once, so after any scroll ends it is false.
		this.activity.hourChanged = false;
	}
}
