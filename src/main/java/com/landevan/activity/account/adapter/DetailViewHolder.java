/*
 * Holds the five text views of one call record row, in the order getView fills them.
 */
package com.landevan.activity.account.adapter;

import android.widget.TextView;

/**
 * 通话详单列表项的ViewHolder，避免在getView中重复查找控件
 */
class DetailViewHolder {
	final DetailListAdapter owner;
	TextView firstView, secondView, thirdView, fourthView, fifthView;

	DetailViewHolder(DetailListAdapter owner) {
		this.owner = owner;
	}
}
