package com.landevan.activity.account;

import android.view.View;

class CloseRechargeClickListener implements View.OnClickListener {

    final RechargeOnline owner;

    CloseRechargeClickListener(RechargeOnline owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        owner.finish();
    }
}
