/*
 * Forwards any click on its view to the personal-info fragment, which reloads the user's personal
 * information.
 */
package com.landevan.activity.account;

import android.view.View;

class AccountButtonClickListener implements View.OnClickListener {

    final PersonalInfoFragment owner;

    AccountButtonClickListener(PersonalInfoFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        owner.loadPersonalInfo();
    }
}
