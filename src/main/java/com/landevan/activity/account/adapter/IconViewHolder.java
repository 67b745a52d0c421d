/*
 * Holds a service row's icon, its label and the position the row was first built for.
 */
package com.landevan.activity.account.adapter;

import android.widget.ImageView;
import android.widget.TextView;

/**
 * “service"适配器的 item 
 */
class IconViewHolder {
	final IconListAdapter owner;
	ImageView icon;
	TextView label;
	int position;

	IconViewHolder(IconListAdapter owner) {
		this.owner = owner;
	}

}
