/*
 * Lists the phone numbers of the contact shown by AddressBook_NotFriend. It reads the activity's
 * fields on every call, so notifyDataSetChanged after the activity updates them shows the new
 * data. The service contact gets one fixed row. Any other contact gets one row per phone, with a
 * place from CityLocator, and each row's call button is bound to a CallClickListener.
 */
package com.landevan.activity.addressBook;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.TextView;

import com.landevan.R;

class NotFriendAdapter extends BaseAdapter{

    final AddressBook_NotFriend activity;

    NotFriendAdapter(AddressBook_NotFriend activity) {
        this.activity = activity;
    }

    @Override
    public int getCount() {
        // The service check comes first, so it yields one row even when contacts is null.
        if (activity.contactName.equals("云客客服")) {
            return 1;
        } else if (activity.contacts != null) {
            return activity.contacts.size();
        } else {
            return 0;
        }
    }

    @Override
    public Object getItem(int position) {
        return activity.contacts.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view = convertView;
        // A row is inflated only when no view is given. Text and the call listener are set
        // on every call, so a recycled view shows its new row.
        if (view == null) {
            LayoutInflater inflater = (LayoutInflater) LayoutInflater.from(activity);
            view = inflater.inflate(R.layout.contact_phone_list_item, null);
        }
            TextView textView = (TextView) view.findViewById(R.id.contactPhoneText);
            TextView textView2 = (TextView) view.findViewById(R.id.contactPlace);
            Button callButton = (Button) view.findViewById(R.id.doCall);
            if(activity.contactName.equals("云客客服")){
                textView.setText("4000000000");
                textView2.setText("示例公司");
            }else{
                textView.setText(activity.contacts.get(position).getNumber());
                String phonePlace = activity.nameResolver.locate(activity.contacts.get(position).getNumber());
                // isEmpty is also true for null. Visibility is set on both branches, so a recycled
                // row does not stay hidden.
                if (TextUtils.isEmpty(phonePlace)) {
                    textView2.setVisibility(View.GONE);
                }else {
                    textView2.setVisibility(View.VISIBLE);
                    textView2.setText(phonePlace);
                }
            }
            bindCallButton(position, callButton);
        return view;
    }

    private void bindCallButton(final int pos,Button btn){
        // A new listener is created on every bind, so a recycled button calls its current row.
        btn.setOnClickListener(new CallClickListener(this, pos));
    }
}
