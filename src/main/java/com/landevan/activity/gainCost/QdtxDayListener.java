/*
 * Mirrors the first wheel's selection into QdtxActivity: the label shows the matching ampmValues
 * entry, and ampmIndex stores the position 1-based.
 */
package com.landevan.activity.gainCost;

import com.landevan.activity.account.calendarutil.OnWheelChangedListener;
import com.landevan.activity.account.calendarutil.WheelView;

class QdtxDayListener implements OnWheelChangedListener {
	final QdtxActivity activity;

	QdtxDayListener(QdtxActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onChanged(WheelView wheel, int oldValue, int newValue) {
		this.activity.dayLabel.setText(" " + this.activity.ampmValues[newValue]);

		// For example, wheel position 0 stores 1.
		this.activity.ampmIndex = newValue + 1;

		System.out.println("rDay:" + this.activity.ampmIndex);
	}
}
