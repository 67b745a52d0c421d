package com.landevan.activity.account;

import android.view.View;

import com.landevan.R;

class RechargeByPhoneClickListener implements View.OnClickListener {

    final RechargeByPhoneActivity owner;

    RechargeByPhoneClickListener(RechargeByPhoneActivity owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.btn_submit) {
            owner.submitRecharge();
        } else {
            owner.finish();
        }
    }
}
