/*
 * Handler that advances the resend countdown shown on sendCodeButton each time a message arrives,
 * counting activity.countdownSeconds down to zero.
 */
package com.landevan.activity.login;

import android.os.Handler;
import android.os.Message;

import com.landevan.R;

class CountdownHandler extends Handler {

    final PsdFindActivity activity;

    CountdownHandler(PsdFindActivity activity) {
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message message) {
        // Example: starting from 3, successive messages show 3s, 2s and 1s with the button state
        // true. At 0 it cancels the timer, restores the send-again label and sets the state to
        // false, and the counter then drops to -1.
        if (this.activity.countdownSeconds > 0) {
            this.activity.sendCodeButton.setText(this.activity.countdownSeconds + "s");
            this.activity.setSendButtonState(true);
        } else {
            this.activity.countdownTimer.cancel();
            this.activity.sendCodeButton.setText(R.string.phone_verify_code_send_again);
            this.activity.setSendButtonState(false);
        }
        this.activity.countdownSeconds--;
    }
}
