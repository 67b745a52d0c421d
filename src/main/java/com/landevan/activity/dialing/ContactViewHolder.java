/*
 * Caches the text and image views of one contact search row, together with the
 * ContactSearchAdapter that owns the row.
 */
package com.landevan.activity.dialing;

import android.widget.ImageView;
import android.widget.TextView;

public final class ContactViewHolder {
	public TextView typeView;
	public TextView nameView;
	public TextView numberView;
	public TextView placeView;
	public ImageView avatarView;

	final ContactSearchAdapter adapter;

	public ContactViewHolder(ContactSearchAdapter adapter) {
		this.adapter = adapter;
	}
}
