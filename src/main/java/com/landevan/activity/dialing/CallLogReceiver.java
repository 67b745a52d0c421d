/*
 * Handles two broadcasts that refresh the dialing screen held by the given DialingFragment2. One
 * clears the typed number, returns to the call-log view and reloads the search contacts. The other
 * replaces the call-log adapter with a new one, which also starts fresh edit-mode and selection
 * state.
 */
package com.landevan.activity.dialing;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.view.View;

class CallLogReceiver extends BroadcastReceiver {

	final DialingFragment2 fragment;

	CallLogReceiver(DialingFragment2 fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onReceive(Context context, Intent intent) {

		// Resets the search state: the number is cleared, the contact results are hidden, and the
		// search adapter gets the current contact list.
		if (intent.getAction().equals("hide.the.contact")) { // 隐藏联系人时，刷新联系人和电话记录
			this.fragment.numberInput.setText("");
			this.fragment.contactList.setVisibility(View.INVISIBLE);
			this.fragment.callLogList.setVisibility(View.VISIBLE);
			this.fragment.slideText.setText("号码查询");
			this.fragment.keypadLayout.setVisibility(View.GONE);

			this.fragment.searchAdapter.setContacts(fragment.app.getItemList());
			this.fragment.adapter.notifyDataSetChanged();
			this.fragment.adapter.dismissPopup();
		} else if (intent.getAction().equals("com.hitalk.refreshCallLogList")) {// 刷新电话记录
			this.fragment.adapter.notifyDataSetChanged();
			this.fragment.adapter.dismissPopup();
			// A new adapter rebinds the activity's action-button listeners and starts with edit
			// mode off and nothing selected. The empty view is hidden only when the new list has
			// rows.
			this.fragment.adapter = new CallLogAdapter(fragment.getActivity());
			this.fragment.callLogList.setAdapter(this.fragment.adapter);
			if (this.fragment.adapter.getCount() > 0) {
				this.fragment.emptyView.setVisibility(View.GONE);
				this.fragment.callLogList.setVisibility(View.VISIBLE);
			}
		}
	}
}
