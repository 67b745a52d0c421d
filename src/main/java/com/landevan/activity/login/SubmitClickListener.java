/*
 * Click handler that moves focus to the code field, starts the resend countdown, then asks the
 * activity to send an SMS code to the entered number.
 */
package com.landevan.activity.login;

import android.view.View;

class SubmitClickListener implements View.OnClickListener {

    final PsdFindActivity activity;

    SubmitClickListener(PsdFindActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.codeInput.requestFocus();
        activity.startCountdown();
        // Spaces are stripped, so "138 0013 8000" is sent as "13800138000".
        String phone = activity.phoneInput.getText().toString().replace(" ", "");
        activity.sendSmsCode(phone);
    }
}
