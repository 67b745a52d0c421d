/*
 * Main-thread handler for the dialing fragment: any message, whatever its contents, refreshes the
 * call log adapter and dismisses its popup when an adapter exists.
 */
package com.landevan.activity.dialing;

import android.os.Handler;
import android.os.Message;

class OwnerHandler extends Handler {
    final DialingFragment2 owner;

    OwnerHandler(DialingFragment2 owner) {
        this.owner = owner;
    }

    public void handleMessage(Message msg) {
        super.handleMessage(msg);
        if (this.owner.adapter != null) {
            this.owner.adapter.notifyDataSetChanged();
            this.owner.adapter.dismissPopup();
        }
    }
}
