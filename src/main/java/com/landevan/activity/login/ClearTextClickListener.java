/*
 * Click handler that empties the phone-number field of PsdFindActivity, the screen that drives the
 * SMS password reset.
 */
package com.landevan.activity.login;

import android.view.View;

class ClearTextClickListener implements View.OnClickListener {

    final PsdFindActivity activity;

    ClearTextClickListener(PsdFindActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        this.activity.phoneInput.setText("");
    }
}
