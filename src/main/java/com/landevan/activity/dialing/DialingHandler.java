/*
 * Applies dial results to the fragment's views. Code 2 shows the failure text from obj, clears
 * canHangUp and schedules the delayed finish. Code 1 shows the success text, allows hang-up and
 * fades in the status icon over 400 ms after a 2 s delay.
 */
package com.landevan.activity.dialing;

import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.view.animation.AlphaAnimation;

class DialingHandler extends Handler {
	final DialingFragment fragment;
    DialingHandler(DialingFragment f) {
    	super();
    	fragment = f;
    }
    public void handleMessage(Message paramMessage) {
        switch (paramMessage.what) {
        case 2:
            this.fragment.statusText.setText(paramMessage.obj.toString());
            fragment.canHangUp = false;
            this.fragment.finishAfterDelay();
            break;
        case 1:
            this.fragment.statusText.setText("号码已拨出\n请注意接听回拨电话");
            this.fragment.canHangUp = true;
            this.fragment.statusIcon.setVisibility(View.VISIBLE);
            AlphaAnimation localAlphaAnimation = new AlphaAnimation(0.0F, 1.0F);
            localAlphaAnimation.setDuration(400L);
            localAlphaAnimation.setStartOffset(2000L);
            this.fragment.statusIcon.setAnimation(localAlphaAnimation);
        }
        // Runs for every message, so the hang-up button shows after any result.
        this.fragment.hangupButton.setVisibility(View.VISIBLE);
    }
}
