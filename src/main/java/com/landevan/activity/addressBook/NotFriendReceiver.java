/*
 * On a contacts-refresh broadcast, copies the name, number and place of the contact whose id
 * equals connectId into AddressBook_NotFriend and updates the title. The phone list and adapter
 * are left alone; onResume reloads those.
 */
package com.landevan.activity.addressBook;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.landevan.base.MyApplication;
import com.landevan.bean.Contact;

import java.util.List;

class NotFriendReceiver extends BroadcastReceiver{

    final AddressBook_NotFriend activity;

    NotFriendReceiver(AddressBook_NotFriend activity) {
        this.activity = activity;
    }

    @Override
    public void onReceive(Context arg0, Intent intent) {
        if(intent.getAction().equals("com.hitalk.refreshContactsList")) {
            MyApplication app = (MyApplication) activity.getApplication();
            List<Contact> contactList = app.getItemList();
            // There is no break, so the last matching entry wins. With no match, the old values
            // stay.
            for(Contact c : contactList) {
                if(activity.connectId==c.getContactId()) {
                    activity.contactName = c.getName();
                    activity.contactNumber = c.getNumber();
                    activity.contactPlace = c.getPlace();
                }
            }
            if(activity.nameView!=null){
                activity.nameView.setText(activity.contactName);
            }
        }
    }
}
