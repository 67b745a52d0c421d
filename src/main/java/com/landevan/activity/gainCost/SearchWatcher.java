/*
 * Filters the invite screen's contacts after each edit of the search box. It keeps every contact
 * from allFriends whose name or phone contains the trimmed text, and makes that list both
 * filteredFriends and selectedFriends. A new ContactAdapter is then installed over that list.
 */
package com.landevan.activity.gainCost;

import android.text.Editable;
import android.text.TextWatcher;

import com.landevan.bean.Contact;

import java.util.ArrayList;

class SearchWatcher implements TextWatcher {
	final InviteFriendActivity activity;

	SearchWatcher(InviteFriendActivity activity) {
		this.activity = activity;
	}

	@Override
	public void beforeTextChanged(CharSequence s, int start, int count,
			int after) {
	}

	@Override
	public void onTextChanged(CharSequence s, int start, int before, int count) {
	}

	@Override
	public void afterTextChanged(Editable s) {
		// An empty search text matches every contact, since contains("") is always true, so
		// clearing the box brings back the full list.
		String searchText = activity.searchInput.getText().toString().trim();
		activity.filteredFriends = new ArrayList<Contact>();
		// 根据输入框内容配合查询
		for (Contact contact : activity.allFriends) {
			if (contact.getName().contains(searchText) || contact.getPhone().contains(searchText)) {
				activity.filteredFriends.add(contact);
			}
		}
		activity.selectedFriends = activity.filteredFriends;
		// A new adapter is built instead of notifying the old one, because ContactAdapter caches
		// row views and checked states by position, and those would not fit the new list.
		activity.friendAdapter = new ContactAdapter(activity.selectedFriends,
				activity.contextRef.get(), activity.handler);
		activity.friendList.setAdapter(activity.friendAdapter);
		activity.friendAdapter.notifyDataSetChanged();
	}
}
