/*
 * Copies the checkbox state into the settings activity's listenBySelf flag. It also sets
 * listenChanged, which stays true even if the box is toggled back to its starting value.
 */
package com.landevan.activity.account;

import android.widget.CompoundButton;

class AutoLoginCheckListener implements CompoundButton.OnCheckedChangeListener {

    final AccountSetActivity activity;

    AutoLoginCheckListener(AccountSetActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCheckedChanged(CompoundButton arg0, boolean arg1) {
        if (arg1) {
            activity.listenBySelf = true;
        } else {
            activity.listenBySelf = false;
        }
        activity.listenChanged = true;
    }

}
