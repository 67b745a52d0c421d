/*
 * Starts the system's add-contact screen with the typed number filled in, but only for a view
 * tagged "newContact".
 */
package com.landevan.activity.dialing;

import android.content.Intent;
import android.net.Uri;
import android.provider.ContactsContract;
import android.view.View;
import android.view.View.OnClickListener;

class NewContactClickListener implements OnClickListener {

	final DialingFragment2 fragment;

	NewContactClickListener(DialingFragment2 dial) {
		this.fragment = dial;
	}

	public void onClick(View v) {
		this.fragment.slideText.setText("通话记录");
		// The "phone" extra is the key the contacts insert screen reads; spaces are stripped so
		// "138 0013" arrives as "1380013". The get_icon preference is committed before launching
		// the screen.
		if ("newContact".equals((String) v.getTag())) {// 新建联系人并填入号码
			this.fragment.prefs.putString("get_icon", "yes");
			this.fragment.prefs.commit();
			Uri uri = ContactsContract.Contacts.CONTENT_URI;
			Intent intent = new Intent(Intent.ACTION_INSERT, uri);
			intent.putExtra("phone", this.fragment.numberInput.getText()
					.toString().replace(" ", ""));
			fragment.startActivity(intent);
		}
	}
}
