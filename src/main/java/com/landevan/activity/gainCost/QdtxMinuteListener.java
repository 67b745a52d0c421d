/*
 * Copies the minute wheel's position into QdtxActivity; the label shows the plain number, and
 * minute keeps a zero-padded two-digit string.
 */
package com.landevan.activity.gainCost;

import com.landevan.activity.account.calendarutil.OnWheelChangedListener;
import com.landevan.activity.account.calendarutil.WheelView;

class QdtxMinuteListener implements OnWheelChangedListener {
	final QdtxActivity activity;

	QdtxMinuteListener(QdtxActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onChanged(WheelView wheel, int oldValue, int newValue) {
		this.activity.minuteLabel.setText("" + newValue);

		this.activity.minute = newValue + "";

		// For example, 5 gives the label "5" and minute "05".
		if (newValue < 10) {
			this.activity.minute = "0" + newValue;
		}

		System.out.println("rMin:" + this.activity.minute);
	}
}
