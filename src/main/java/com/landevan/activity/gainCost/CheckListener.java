/*
 * Copies a row checkbox's new state into both the adapter's checkedStates and the Contact, then
 * sends an empty message to the adapter's handler so the selected total can be recounted.
 */
package com.landevan.activity.gainCost;

import android.view.View;
import android.widget.CheckBox;

import com.landevan.bean.Contact;

class CheckListener implements View.OnClickListener {
	final ContactAdapter adapter;
	final int position;
	final Contact contact;

	CheckListener(ContactAdapter adapter, int position, Contact contact) {
		this.adapter = adapter;
		this.position = position;
		this.contact = contact;
	}

	@Override
	public void onClick(View v) {
		CheckBox cb = (CheckBox) v;
		adapter.checkedStates.set(position, cb.isChecked());
		contact.setChecked(cb.isChecked());
		// The message carries no data; its arrival is the whole signal.
		adapter.handler.obtainMessage().sendToTarget();
	}
}
