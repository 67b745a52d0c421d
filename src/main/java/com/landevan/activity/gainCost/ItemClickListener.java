/*
 * Toggles the checked flag of the tapped contact and asks friendAdapter to redraw;
 * SelectAllOrSendListener registers it after a select-all tap.
 */
package com.landevan.activity.gainCost;

import android.view.View;
import android.widget.AdapterView;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import com.landevan.bean.Contact;

class ItemClickListener implements AdapterView.OnItemClickListener {
	final InviteFriendActivity activity;

	ItemClickListener(InviteFriendActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {
		LinearLayout layout = (LinearLayout) view;
		CheckBox checkBox = (CheckBox) layout.getChildAt(2);
		// position indexes selectedFriends, which has to be the same list the adapter shows;
		// SearchWatcher and the select-all path set both together.
		Contact contact = activity.selectedFriends.get(position);
		contact.setChecked(!contact.isChecked());
		activity.friendAdapter.notifyDataSetChanged();
	}
}
