/*
 * Caches a feedback-type row's name TextView for FeedbackTypeAdapter.
 */
package com.landevan.activity.gainCost;

import android.widget.TextView;

class ViewHolder {
	TextView nameView;
	final FeedbackTypeAdapter adapter;

	ViewHolder(FeedbackTypeAdapter adapter) {
		this.adapter = adapter;
	}
}
