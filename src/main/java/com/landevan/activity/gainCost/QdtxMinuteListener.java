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
		this.activity.minuteLabel.setText("" + (newValue + 1));

		this.activity.minute = (newValue + 1) + "";

		if (newValue + 1 < 10) {
			this.activity.minute = "0" + (newValue + 1);
		}

		System.out.println("rMin:" + this.activity.minute);
	}
}
