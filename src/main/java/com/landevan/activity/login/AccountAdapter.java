/*
 * Feeds the saved-account dropdown from Login's userList. Each row shows a user name, a delete
 * button and a tappable name. Both click listeners get this adapter and the row position, so all
 * row actions work on the same shared Login state.
 */
package com.landevan.activity.login;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.TextView;

import com.landevan.R;

class AccountAdapter extends BaseAdapter {
	final Login activity;
	AccountAdapter(Login activity) {
		this.activity = activity;
	}
	@Override
	public int getCount() {
		// A null list and an empty list both give zero rows, so a null list yields an empty
		// dropdown instead of failing.
		return (activity.userList != null && activity.userList.size() > 0) ? activity.userList
				.size() : 0;
	}

	@Override
	public Object getItem(int position) {
		return activity.userList.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {
		if (convertView == null) {
			convertView = View.inflate(activity.context, R.layout.item_account_simple,
					null);
		}
			final TextView account = (TextView) (convertView
					.findViewById(R.id.account));
			account.setText(activity.userList.get(position).getuName());
			Button delete_btn = (Button) convertView
					.findViewById(R.id.delete_account);
			// Listeners are rebuilt on every bind because a recycled row can come back for a
			// different position.
			delete_btn.setOnClickListener(new AccountRemoveClickListener(this,position,account));
			account.setOnClickListener(new AccountFillClickListener(this,position));
		return convertView;
	}
}
