/*
 * Logs the user out by setting changedFlags[0], removing jifen, setting has_login to false and
 * committing. It then opens the login screen and finishes settings.
 */
package com.landevan.activity.account;

import android.content.Intent;
import android.view.View;

import com.landevan.activity.login.Login;

class LogoutClickListener implements View.OnClickListener {

    final AccountSetActivity activity;

    LogoutClickListener(AccountSetActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.changedFlags[0] = 1;
        activity.sharedPrefs.remove("jifen");
        activity.sharedPrefs.putBoolean("has_login", false);
        // The commit happens before the screen changes, so the logged-out state is saved first.
        activity.sharedPrefs.commit();
        Intent intent = new Intent();
        intent.setClass(activity, Login.class);
        activity.startActivity(intent);
        activity.finish();
    }
}
