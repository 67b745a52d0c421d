package com.landevan.activity.account;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.NetworkInfo;

/**
 * 网络变化: when the network comes back, the account tab asks for the points again.
 */
class NetworkChangeReceiver extends BroadcastReceiver {

    final PersonalInfoFragment owner;

    NetworkChangeReceiver(PersonalInfoFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        NetworkInfo info = owner.getActiveNetwork(context);
        if (info != null && info.isConnected()) {
            owner.loadUserProfile();
        }
    }
}
