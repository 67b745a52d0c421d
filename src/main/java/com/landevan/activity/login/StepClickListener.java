/*
 * Click handler that only forwards the click to PsdFindActivity.validateAndSubmit.
 */
package com.landevan.activity.login;

import android.view.View;

class StepClickListener implements View.OnClickListener {

    final PsdFindActivity activity;

    StepClickListener(PsdFindActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        this.activity.validateAndSubmit();
    }
}
