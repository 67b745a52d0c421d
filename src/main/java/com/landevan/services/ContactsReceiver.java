/*
 * Re-runs the phone-contacts query when the service's search-contacts broadcast arrives, handing
 * the results to ContactsQueryHandler.
 */
package com.landevan.services;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.provider.ContactsContract;
import android.provider.ContactsContract.CommonDataKinds.Phone;

 class ContactsReceiver extends BroadcastReceiver {

	final T9Service service;
	
	ContactsReceiver(T9Service contactsReceiver) {
		service = contactsReceiver;
	}

	@Override
    public void onReceive(Context context, Intent intent) {
		 // Does nothing if the service has not yet created its handler.
		 if(service.contactsQueryHandler != null){
			 
		 
			//读取通讯录的全部信息
	        
	        Uri contactUri = ContactsContract.CommonDataKinds.Phone.CONTENT_URI;
	        // Column order matters: processContacts reads these by position, with the name at
	        // index 1 through the lookup key at index 6.
	        String[] projection = new String[]{
	                Phone._ID,
	                ContactsContract.PhoneLookup.DISPLAY_NAME,
	                ContactsContract.CommonDataKinds.Phone.NUMBER,
	                Phone.SORT_KEY_PRIMARY,
	                Phone.CONTACT_ID,
	                Phone.PHOTO_ID,
	                Phone.LOOKUP_KEY,
	        };
	        System.out.println("收到广播！查询了联系人");
	       
	        // Sorted by the primary sort key with localized collation, so grouped contacts come
	        // out in alphabetical order.
	        service.contactsQueryHandler.startQuery(0,null,contactUri,projection,null,null, Phone.SORT_KEY_PRIMARY+" COLLATE LOCALIZED asc");
	        
		 }
      
    }
}
