/*
 * Copies the hour wheel's position into QdtxActivity; the label shows it unpadded, and hour stores
 * it as a two-digit string.
 */
package com.landevan.activity.gainCost;

import com.landevan.activity.account.calendarutil.OnWheelChangedListener;
import com.landevan.activity.account.calendarutil.WheelView;

class QdtxHourListener implements OnWheelChangedListener {
	final QdtxActivity activity;

	QdtxHourListener(QdtxActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onChanged(WheelView wheel, int oldValue, int newValue) {
		this.activity.hourLabel.setText("" + newValue);
		this.activity.hour = newValue + "";
		// For example, 7 shows "7" but stores "07"; 10 and above are stored unchanged.
		if (newValue < 10) {
			this.activity.hour = "0" + newValue;
		}
		System.out.println("rHour:" + this.activity.hour);
	}
}
