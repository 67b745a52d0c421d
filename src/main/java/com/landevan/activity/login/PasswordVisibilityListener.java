/*
 * Checked-change listener that switches the password field of PsdFindActivity between two
 * input-type codes as the toggle is checked or cleared.
 */
package com.landevan.activity.login;

import android.widget.CompoundButton;

class PasswordVisibilityListener implements CompoundButton.OnCheckedChangeListener {

    final PsdFindActivity activity;

    PasswordVisibilityListener(PsdFindActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCheckedChanged(CompoundButton button, boolean checked) {
        // In both branches the selection is then placed at the end of the current text.
        if (checked) {
            activity.passwordInput.setInputType(144);
            activity.passwordInput.setSelection(activity.passwordInput.getText().length());
        } else {
            activity.passwordInput.setInputType(129);
            activity.passwordInput.setSelection(activity.passwordInput.getText().length());
        }
    }
}
