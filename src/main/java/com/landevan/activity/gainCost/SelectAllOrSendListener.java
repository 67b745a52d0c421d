/*
 * Serves two buttons of the invite screen, told apart by view id. The select_all button toggles
 * selectAll, sets every shown contact's flag to match, signals the handler to recount and rebuilds
 * the adapter. Any other button collects the phones of checked contacts from allFriends,
 * broadcasts them under "refreshNum" and finishes.
 */
package com.landevan.activity.gainCost;

import android.content.Intent;
import android.view.View;

import com.landevan.R;
import com.landevan.bean.Contact;

class SelectAllOrSendListener implements View.OnClickListener {
	final InviteFriendActivity activity;

	SelectAllOrSendListener(InviteFriendActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		if (v.getId() == R.id.select_all) {
			// Select-all changes only selectedFriends, the current filtered list, while the send
			// path reads allFriends, so contacts checked before a filter are still sent.
			if (!activity.selectAll) {
				activity.selectAll = true;
				activity.selectAllButton.setText("全不选");
				// 全选
				for (Contact contact : activity.selectedFriends) {
					contact.setChecked(true);
				}
			} else {
				activity.selectAll = false;
				activity.selectAllButton.setText("全选");
				// 全不选
				for (Contact contact : activity.selectedFriends) {
					contact.setChecked(false);
				}
			}
			// 更新总数
			activity.handler.obtainMessage().sendToTarget();
			// Rebuilt because ContactAdapter reads checked states only in its constructor.
			activity.friendAdapter = new ContactAdapter(
					activity.selectedFriends, activity.contextRef.get(),
					activity.handler);
			activity.friendList.setAdapter(activity.friendAdapter);
			activity.friendAdapter.notifyDataSetChanged();

			activity.friendList
					.setOnItemClickListener(new ItemClickListener(activity));
		} else {
			// 确定
			String num = "";
			for (Contact contact : activity.allFriends) {
				if (contact.isChecked()) {
					num += (contact.getPhone() + ";");
				}
			}
			if (num.contains(";")) {
				num = num.substring(0, num.length() - 1);
			}
			Intent intent = new Intent("refreshNum");
			intent.putExtra("num", num);
			activity.sendBroadcast(intent);
			activity.finish();
		}

	}
}
