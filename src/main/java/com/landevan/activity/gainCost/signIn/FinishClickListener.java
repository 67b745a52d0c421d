/*
 * Click handler for the header back icon that finishes the sign-in activity.
 */
package com.landevan.activity.gainCost.signIn;

import android.view.View;

class FinishClickListener implements View.OnClickListener {

    final SignInActivity activity;

    FinishClickListener(SignInActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
