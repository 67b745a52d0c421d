/*
 * Handles the call button on one row of NotFriendAdapter. For the service contact it dials the
 * activity's number directly; otherwise it passes the displayed name and the phone at the row's
 * position to CallHelper.
 */
package com.landevan.activity.addressBook;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.landevan.utils.CallHelper;

class CallClickListener implements View.OnClickListener {

    final NotFriendAdapter adapter;
    /**
     * Fixed when the row is bound. The number itself is read from the activity's contacts list at
     * click time.
     */
    final int position;

    CallClickListener(NotFriendAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View arg0) {
        if(adapter.activity.contactName.equals("云客客服")) {
            Intent intent = new Intent();
            intent.setAction(Intent.ACTION_CALL);
            intent.setData(Uri.parse("tel:" + adapter.activity.contactNumber));
            adapter.activity.startActivity(intent);
        } else {
            com.umeng.a.b_2.a(adapter.activity.getApplicationContext(), "doCall");
            CallHelper.doCall(adapter.activity, adapter.activity.nameView.getText().toString(), adapter.activity.contacts.get(position).getNumber());
        }
    }
}
