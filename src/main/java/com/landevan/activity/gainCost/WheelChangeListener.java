/*
 * Reacts to wheel movement in QdtxActivity by writing the activity's hourChanged flag only while
 * minuteChanged is false; the wheel and its old and new values are not read.
 */
package com.landevan.activity.gainCost;

import com.landevan.activity.account.calendarutil.OnWheelChangedListener;
import com.landevan.activity.account.calendarutil.WheelView;

class WheelChangeListener implements OnWheelChangedListener {
	final QdtxActivity activity;

	WheelChangeListener(QdtxActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onChanged(WheelView wheel, int oldValue, int newValue) {
		if (!activity.minuteChanged) {
			activity.hourChanged = true;
			activity.hourChanged = false;
		}
	}
}
