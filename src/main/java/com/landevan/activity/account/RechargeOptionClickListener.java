/*
 * Starts a recharge when an option is tapped. It fills in the user id and an order timestamp on
 * the activity. It then either opens the custom-amount screen, or stores a wares id and runs
 * payRunnable on a new thread behind a progress dialog.
 */
package com.landevan.activity.account;

import android.content.Context;
import android.content.Intent;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;

import com.iapppay.ui.widget.ProgressDialog;

class RechargeOptionClickListener implements AdapterView.OnItemClickListener {

    final RechargeOnline owner;

    RechargeOptionClickListener(RechargeOnline owner) {
        this.owner = owner;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View v, int pos, long id) {
        TelephonyManager tm = (TelephonyManager) owner.getSystemService(Context.TELEPHONY_SERVICE);
        owner.appUserId = owner.getIntent().getStringExtra("appuserid");
        // Falls back to the device id when no appuserid extra was passed; reading it needs the
        // phone-state permission.
        owner.appUserId = TextUtils.isEmpty(owner.appUserId) ? tm.getDeviceId() : owner.appUserId;
        // The order time is the current milliseconds as a string, refreshed on every tap.
        owner.orderTime = "" + System.currentTimeMillis();
        int selectedIndex = owner.selectedIndex;
        int waresId = 0;
        // Positions are relative to selectedIndex. With selectedIndex 0, position 0 opens the
        // amount screen, and positions 1 to 5 map to wares ids 6, 4, 1, 2 and 7. Any other
        // position does nothing.
        if (pos == selectedIndex) {
            Intent intent = new Intent(owner.context, RechargeInputMoney.class);
            intent.putExtra("appuserid", owner.appUserId);
            owner.startActivity(intent);
        } else if (pos == selectedIndex + 1) {
            // Each paid option repeats the same steps with its own wares id: waresId and
            // progressDialog are set on the owner before the thread starts.
            waresId = 6;
            owner.waresId = waresId;
            owner.progressDialog = new ProgressDialog(owner, "后台下单中..");
            new Thread(owner.payRunnable).start();
        } else if (pos == selectedIndex + 2) {
            waresId = 4;
            owner.waresId = waresId;
            owner.progressDialog = new ProgressDialog(owner, "后台下单中..");
            new Thread(owner.payRunnable).start();
        } else if (pos == selectedIndex + 3) {
            waresId = 1;
            owner.waresId = waresId;
            owner.progressDialog = new ProgressDialog(owner, "后台下单中..");
            new Thread(owner.payRunnable).start();
        } else if (pos == selectedIndex + 4) {
            waresId = 2;
            owner.waresId = waresId;
            owner.progressDialog = new ProgressDialog(owner, "后台下单中..");
            new Thread(owner.payRunnable).start();
        } else if (pos == selectedIndex + 5) {
            waresId = 7;
            owner.waresId = waresId;
            owner.progressDialog = new ProgressDialog(owner, "后台下单中..");
            new Thread(owner.payRunnable).start();
        }
    }
}
