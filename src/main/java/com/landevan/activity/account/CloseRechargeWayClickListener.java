/*
 * Finishes the recharge-way activity on any click of the view it is attached to.
 */
package com.landevan.activity.account;

import android.view.View;

class CloseRechargeWayClickListener implements View.OnClickListener {

    final RechargeWay owner;

    CloseRechargeWayClickListener(RechargeWay owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        owner.finish();
    }
}
