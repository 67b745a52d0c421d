/*
 * Opens the system screen for adding a new contact when clicked, prefilling the phone field with
 * the call's number, and starts it from the adapter's context. It then dismisses the popup menu it
 * belongs to.
 */
package com.landevan.activity.dialing;

import android.content.Intent;
import android.net.Uri;
import android.provider.ContactsContract;
import android.view.View;
import android.widget.PopupWindow;

class AddContactListener implements View.OnClickListener {
	final CallLogAdapter adapter;
	final PopupWindow popup;
	final String contactNumber;
	AddContactListener(CallLogAdapter a, String number, PopupWindow p) {
		adapter = a;
		contactNumber = number;
		popup = p;
	}
    @Override
    public void onClick(View v) {
        Uri contactDataUri = ContactsContract.Contacts.CONTENT_URI;
        Intent intent = new Intent(Intent.ACTION_INSERT, contactDataUri);
        // A null number still opens the blank insert form.
        if (contactNumber != null) {
            intent.putExtra(ContactsContract.Intents.Insert.PHONE, contactNumber);
        }
        adapter.context.startActivity(intent);
        popup.dismiss();
    }
}
