/*
 * Opens the CallLog_Details screen for one contact from the search results, using the search
 * adapter's context. isCallLog set to false tells that screen the data is a contact rather than a
 * call-log entry.
 */
package com.landevan.activity.dialing;

import android.content.Intent;
import android.view.View;
import android.view.View.OnClickListener;

import com.landevan.bean.Contact;

class ContactDetailsClickListener implements OnClickListener {

	final ContactSearchAdapter adapter;
	final Contact contact;

	ContactDetailsClickListener(ContactSearchAdapter adapter, Contact contact) {
		this.adapter = adapter;
		this.contact = contact;
	}

	public void onClick(View v) {
		Intent intent = new Intent();
		intent.putExtra("contactBean", contact);
		intent.putExtra("isCallLog", false);
		intent.setClass(adapter.context, CallLog_Details.class);
		adapter.context.startActivity(intent);
	}
}
