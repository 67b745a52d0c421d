/*
 * Handles ContactsFragment's two broadcasts. "search.contacts.from.list" switches row clicks to
 * the filtered list. "com.hitalk.refreshContactsList" reloads contacts from the application and
 * toggles the empty state. It then updates or creates the adapter, rebinds the list and side bar,
 * and calls initList.
 */
package com.landevan.activity.addressBook;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.view.View;

class ContactsReceiver extends BroadcastReceiver {

    final ContactsFragment fragment;

    ContactsReceiver(ContactsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onReceive(Context arg0, Intent intent) {
        if(intent.getAction().equals("search.contacts.from.list")){
            fragment.searchMode = true;
        }else if(intent.getAction().equals("com.hitalk.refreshContactsList")){
            System.out.println("联系人改变了！！！");
            // fragment.app is set in onActivityCreated before this receiver is registered.
            fragment.contacts = fragment.app.getItemList();
            if(fragment.contacts==null || fragment.contacts.size()<=0){
                fragment.emptyView.setVisibility(View.VISIBLE);
                fragment.sideBar.setVisibility(View.GONE);
                fragment.searchEdit.setEnabled(false);
            }else{
                fragment.sideBar.setVisibility(View.VISIBLE);
                fragment.emptyView.setVisibility(View.GONE);
                fragment.searchEdit.setEnabled(true);
                if(fragment.adapter != null){
                    fragment.adapter.updateList(fragment.contacts);
                    fragment.listView.setAdapter(fragment.adapter);
                }else{
                    // This is reached when the fragment started empty. The adapter is built from
                    // the activity and side bar only.
                    fragment.adapter = new AddressBookAdapter(fragment.getActivity(), fragment.sideBar);
                    fragment.listView.setAdapter(fragment.adapter);
                }
                fragment.adapter.notifyDataSetChanged();
                fragment.sideBar.setListView(fragment.listView);
                // This also replaces the search listeners and the item-click listener.
                fragment.initList();
            }
        }
    }
}
