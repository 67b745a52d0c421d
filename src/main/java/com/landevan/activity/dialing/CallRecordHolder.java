/*
 * Caches the views of one CallLogAdapter2 row so findViewById runs once per inflated row; the
 * details and header views share this holder, and getView toggles their visibility.
 */
package com.landevan.activity.dialing;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

class CallRecordHolder {
	final CallLogAdapter2 adapter;
	TextView typeText;
	TextView numberText;
	TextView headerText;
	TextView locationText;
	TextView timeText;
	TextView dayText;
	TextView clockText;
	TextView headerBadge;
	ImageView typeIcon;
	View detailsLayout;
	View dividerLayout;
	
	CallRecordHolder(CallLogAdapter2 a) {
		adapter = a;
	}
}
