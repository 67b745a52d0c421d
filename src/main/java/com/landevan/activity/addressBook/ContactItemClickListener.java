/*
 * Opens AddressBook_NotFriend for a tapped row of the contacts list. Row 0 does nothing, and row 1
 * opens the service contact with the application's service phone. Rows from 2 onward map to index
 * i − 2, in the adapter's filtered list when in search mode and in the full list otherwise. The
 * row's name, number, place and contact id are passed as extras, together with the name's index in
 * the application's name list.
 */
package com.landevan.activity.addressBook;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.landevan.base.MyApplication;

class ContactItemClickListener implements AdapterView.OnItemClickListener {

    final ContactsFragment fragment;

    ContactItemClickListener(ContactsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
        // position 1 is the customer service row; contacts start at position 2
        if (i == 1) {
            System.out.println("客服。。。。");
            Intent intent = new Intent();
            intent.putExtra("name", "云客客服");
            intent.putExtra("num", MyApplication.servicePhone);
            intent.putExtra("place", "示例公司");
            // For the service row this sends 0. No connect_id is sent, so the detail screen sees
            // 0.
            intent.putExtra("index", i - 1);
            intent.setClass(fragment.getActivity(), AddressBook_NotFriend.class);
            fragment.startActivity(intent);
        } else if (i > 1) {
            // ContactsReceiver sets searchMode on "search.contacts.from.list". Only
            // ContactsFragment.onDestroy clears it.
            if (fragment.searchMode) {
                String temp;
                Intent intent = new Intent();
                // Example: row 5 reads filteredList index 3.
                temp = fragment.adapter.filteredList.get(i - 2).getName();
                intent.putExtra("name", temp);
                intent.putExtra("num", fragment.adapter.filteredList.get(i - 2).getNumber());
                intent.putExtra("place", fragment.adapter.filteredList.get(i - 2).getPlace());
                intent.putExtra("connect_id", fragment.adapter.filteredList.get(i - 2).getContactId());
                // indexOf returns the first equal name, or −1 when the name is absent, so contacts
                // that share a name get the same index.
                int aa = fragment.app.getNameList().indexOf(temp);
                intent.putExtra("index", aa);
                intent.setClass(fragment.getActivity(), AddressBook_NotFriend.class);
                fragment.startActivity(intent);
            } else {
                System.out.println("联系人");
                String temp;
                Intent intent = new Intent();
                temp = fragment.contacts.get(i - 2).getName();
                intent.putExtra("name", temp);
                intent.putExtra("num", fragment.contacts.get(i - 2).getNumber());
                intent.putExtra("place", fragment.contacts.get(i - 2).getPlace());
                intent.putExtra("connect_id", fragment.contacts.get(i - 2).getContactId());
                int aa = fragment.app.getNameList().indexOf(temp);
                intent.putExtra("index", aa);
                intent.setClass(fragment.getActivity(), AddressBook_NotFriend.class);
                fragment.startActivity(intent);
            }
        }
    }
}
