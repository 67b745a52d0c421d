/*
 * Text watcher on the phone field that keeps the clear icon, the hint text and the send-button
 * state in step with what has been typed; only afterTextChanged acts.
 */
package com.landevan.activity.login;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

class PhoneTextWatcher implements TextWatcher {

    private boolean suppressed;
    final PsdFindActivity activity;

    PhoneTextWatcher(PsdFindActivity activity) {
        this.activity = activity;
        this.suppressed = false;
    }

    @Override
    public void beforeTextChanged(CharSequence arg, int start, int before, int count) {
        if (this.suppressed) {
        }
    }

    @Override
    public void onTextChanged(CharSequence arg, int start, int before, int count) {
        if (this.suppressed) {
        }
    }

    @Override
    public void afterTextChanged(Editable edit) {
        // Each edit first sets the send-button state to true. Only a number of at least 11
        // non-space characters sets it to false.
        if (!this.suppressed) {
            activity.setSendButtonState(true);
            // Blank or whitespace-only text hides the clear icon and shows the hint; any other
            // text does the reverse.
            if (edit == null || edit.toString() == null || edit.toString().trim().equals("")) {
                activity.clearPhoneView.setVisibility(View.GONE);
                activity.phoneHintText.setVisibility(View.VISIBLE);
            } else {
                activity.phoneHintText.setVisibility(View.GONE);
                activity.clearPhoneView.setVisibility(View.VISIBLE);
                String contentStr = edit.toString();
                this.suppressed = true;
                this.suppressed = false;
                // Spaces are removed before counting, so "138 0013 8000" counts as 11 characters.
                if (contentStr.trim().replace(" ", "").length() >= 11) {
                    activity.setSendButtonState(false);
                }
            }
        }
    }
}
