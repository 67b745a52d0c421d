/*
 * Holds one contact row's views; ContactAdapter.getView fills it and stores it as the row's tag so
 * cached rows can skip findViewById.
 */
package com.landevan.activity.gainCost;

import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

class ViewHolder2 {
	ImageView icon;
	TextView nameView;
	TextView phoneView;
	CheckBox checkBox;
	final ContactAdapter adapter;

	ViewHolder2(ContactAdapter adapter) {
		this.adapter = adapter;
	}
}
