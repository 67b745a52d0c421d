/*
 * Click handler that closes PsdFindActivity after asking the input method manager to hide the soft
 * keyboard for the phone field's window and the password field's window.
 */
package com.landevan.activity.login;

import android.view.View;
import android.view.inputmethod.InputMethodManager;

class CloseClickListener implements View.OnClickListener {

    final PsdFindActivity activity;

    CloseClickListener(PsdFindActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        InputMethodManager inputManager = (InputMethodManager) activity.getSystemService("input_method");
        inputManager.hideSoftInputFromWindow(activity.phoneInput.getWindowToken(), 0);
        inputManager.hideSoftInputFromWindow(activity.passwordInput.getWindowToken(), 0);
        activity.finish();
    }
}
