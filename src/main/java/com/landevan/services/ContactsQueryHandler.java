/*
 * Forwards the finished asynchronous contacts cursor to T9Service.processContacts, which builds
 * and publishes the grouped contact list.
 */
package com.landevan.services;

import android.content.AsyncQueryHandler;
import android.content.ContentResolver;
import android.database.Cursor;

 class ContactsQueryHandler extends AsyncQueryHandler {

  final T9Service service;

	public ContactsQueryHandler(T9Service T9Service, ContentResolver cr) {
		super(cr);
		service = T9Service;
	}

	@Override
    protected void onQueryComplete(int token, Object cookie, Cursor cursor) {
		service.processContacts(cursor);
    }
    
}
