/*
 * Records the feedback type chosen from the popup list, then closes the popup.
 */
package com.landevan.activity.gainCost;

import android.view.View;
import android.widget.AdapterView;

class FeedbackItemListener implements android.widget.AdapterView.OnItemClickListener {
	final FeedbackHandler handler;

	FeedbackItemListener(FeedbackHandler handler) {
		this.handler = handler;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {
		// Each entry must have the form "id,label"; for example, "3,Other" stores typeId "3". The
		// log line below reads index 1, so it needs the comma too.
		this.handler.activity.typeId = ((String) this.handler.activity.feedbackTypes
				.get(position)).split(",")[0];
		System.out.println("yijianID-->" + this.handler.activity.typeId
				+ ",内容-->"
				+ ((String) this.handler.activity.feedbackTypes.get(position)).split(",")[1]);
		this.handler.activity.typePopup.dismiss();
	}
}
