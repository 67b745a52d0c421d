/*
 * Confirms a time choice in QdtxActivity by comparing the chosen hour, minute and am/pm index with
 * activity.timeValues. It then shifts the hour for index 2, records flags in changedFlags and
 * finishes the activity.
 */
package com.landevan.activity.gainCost;

import android.view.View;

class ConfirmClickListener implements View.OnClickListener {
	final QdtxActivity activity;

	ConfirmClickListener(QdtxActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		// Builds one digit per field, where "1" means the field changed; for example, only a
		// different minute gives "010".
		String changed = "";
		changed += Integer.parseInt(activity.timeValues[0]) == Integer
				.parseInt(activity.hour) ? "0" : "1";
		changed += Integer.parseInt(activity.timeValues[1]) == Integer
				.parseInt(activity.minute) ? "0" : "1";
		changed += Integer.parseInt(activity.timeValues[2]) == activity.ampmIndex ? "0"
				: "1";
		System.out.println("changed:" + changed);
		// Index 2 adds 12, so hour "3" becomes "15"; this happens after the comparison, so it
		// never affects changed.
		if ((activity.ampmIndex == 2)) {
			int hour = Integer.parseInt(activity.hour);
			hour += 12;
			activity.hour = hour + "";
		}
		// Flag 0 is set on every confirm, and flag 1 only when any digit of changed is "1".
		activity.changedFlags[0] = 1;
		if (changed.contains("1")) {
			activity.changedFlags[1] = 1;
			System.out.println("时间重设");
		}
		activity.finish();
	}
}
