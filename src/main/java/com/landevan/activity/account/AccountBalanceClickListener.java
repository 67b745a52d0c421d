/*
 * Handles clicks on the balance screen. The direct-charge button opens the recharge-way chooser,
 * and every click, on that button or any other, then finishes the balance activity.
 */
package com.landevan.activity.account;

import android.content.Intent;
import android.view.View;

import com.landevan.R;

class AccountBalanceClickListener implements View.OnClickListener {

    final AccountBalanceActivity activity;

    AccountBalanceClickListener(AccountBalanceActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.direct_charge_button:
                Intent intent = new Intent();
                intent.setClass(activity, RechargeWay.class);
                activity.startActivity(intent);
                break;
        }
        // This runs for every view id, so any click closes this screen, even right after the
        // chooser is launched.
        activity.finish();
    }
}
