/*
 * Handles messages for AddressBook_NotFriend. what == 1 empties the call-log groups and refreshes
 * their adapter. Any other value dismisses the loading dialog if it is showing and shows msg.obj,
 * cast to String, as a toast.
 */
package com.landevan.activity.addressBook;

import android.os.Handler;
import android.os.Message;

import com.landevan.utils.ToastUtils;

class NotFriendHandler extends Handler {

    final AddressBook_NotFriend activity;

    NotFriendHandler(AddressBook_NotFriend activity) {
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message msg) {
        if(msg.what==1) {
            if(activity.groups!=null){
                // Removing the list from itself empties it. dialingAdapter holds this same list,
                // which is why it is then refreshed.
                activity.groups.removeAll(activity.groups);
                activity.dialingAdapter.notifyDataSetChanged();
            }
        } else {
            if(activity.loadingDialog!=null&&activity.loadingDialog.isShowing())
                activity.loadingDialog.dismiss();
            ToastUtils.showToast(activity, (String)msg.obj);
        }
    }
}
