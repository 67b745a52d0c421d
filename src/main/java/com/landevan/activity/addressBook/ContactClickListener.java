/*
 * Starts the CallUp dialing screen for one contact, passing its number and name as the "telNum"
 * and "telName" extras that CallUp reads. Both fields must be assigned before a click, because the
 * intent is built from them.
 */
package com.landevan.activity.addressBook;

import android.content.Intent;
import android.view.View;

import com.landevan.activity.dialing.CallUp;
import com.landevan.bean.Contact;

class ContactClickListener implements View.OnClickListener{

	AddressBookAdapter adapter;
	Contact contact;
	
	@Override
	public void onClick(View v) {
		Intent  intent = new Intent();  
		intent.putExtra("telNum", contact.getNumber());  
		intent.putExtra("telName",contact.getName());  
		intent.setClass(adapter.context, CallUp.class);
		adapter.context.startActivity(intent);
	}
}
