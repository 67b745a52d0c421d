/*
 * Opens the AddressBook_NotFriend screen for the contact behind a tapped search result. It reads
 * the number shown in the row and finds the parent contact in the app's item list that has a child
 * with that number.
 */
package com.landevan.activity.dialing;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.landevan.activity.addressBook.AddressBook_NotFriend;
import com.landevan.bean.Contact;

import java.util.List;

class SearchResultClickListener implements OnItemClickListener {

	final DialTextWatcher watcher;

	SearchResultClickListener(DialTextWatcher watcher) {
		this.watcher = watcher;
	}

	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {
		try {
			this.watcher.fragment.slideText.setText("通话记录");// 点击一个联系人
			// Makes DialTextWatcher ignore exactly one following text change.
			this.watcher.fragment.suppressWatcher = true;
			// The number is read by position: the row must be a RelativeLayout whose second child
			// is a LinearLayout with the number TextView as its second child.
			LinearLayout linearLayout = (LinearLayout) ((RelativeLayout) view)
					.getChildAt(1);
			TextView numberView = (TextView) linearLayout.getChildAt(1);
			Contact item = null;
			for (int i = 0; i < this.watcher.fragment.app.getItemList().size(); i++) {
				List<Contact> childContacts = ((Contact) this.watcher.fragment.app
						.getItemList().get(i)).getChildContacts();
				for (Contact child : childContacts) {
					if (numberView.getText().toString()
							.equals(child.getNumber())) {
						item = (Contact) this.watcher.fragment.app.getItemList()
								.get(i);
						// break leaves only the inner loop, so when several parents hold the
						// number, the last one in the item list is opened.
						break;
					}
				}
			}

			if (item != null) {

				Intent intent = new Intent();
				intent.setClass(
						this.watcher.fragment.getActivity(),
						AddressBook_NotFriend.class);
				intent.putExtra("name", item.getName());
				intent.putExtra("num", item.getNumber());
				intent.putExtra("place", item.getPlace());
				intent.putExtra("type", "hide");
				intent.putExtra("connect_id", item.getConnectId());
				this.watcher.fragment.getActivity().startActivity(intent);
			}
		} catch (Exception e) {
		}
	}
}
