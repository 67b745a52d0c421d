/*
 * Counts the checked contacts in selectedFriends, the list currently shown, on any message it
 * receives, and writes the total into deselectButton's label; message contents are ignored.
 */
package com.landevan.activity.gainCost;

import android.os.Handler;
import android.os.Message;

import com.landevan.bean.Contact;

class CountHandler extends Handler {
	final InviteFriendActivity activity;

	CountHandler(InviteFriendActivity activity) {
		this.activity = activity;
	}

	@Override
	public void handleMessage(Message msg) {
		int count = 0;
		for (Contact contact : activity.selectedFriends) {
			if (contact.isChecked()) {
				count++;
			}
		}
		activity.deselectButton.setText("邀请好友" + "（" + count + "）");
	}

}
