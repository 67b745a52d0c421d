/*
 * Finishes whichever activity it was built with when its view is clicked, and does nothing else.
 */
package com.landevan.activity.account;

import android.app.Activity;
import android.view.View;

class CloseRechargeClickListener implements View.OnClickListener {

    final Activity owner;

    CloseRechargeClickListener(Activity owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        owner.finish();
    }
}
