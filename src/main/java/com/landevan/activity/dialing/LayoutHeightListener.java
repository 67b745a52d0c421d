/*
 * Records the dialing fragment's dialpad height on the first global layout pass, so the keypad
 * hide animation knows how far to slide.
 */
package com.landevan.activity.dialing;

import android.view.ViewTreeObserver;

class LayoutHeightListener implements ViewTreeObserver.OnGlobalLayoutListener {
    final DialingFragment2 owner;

    LayoutHeightListener(DialingFragment2 owner) {
        this.owner = owner;
    }

    public void onGlobalLayout() {
        // The listener stays registered, so this flag turns every later layout pass into a no-op.
        if (!this.owner.layoutMeasured) {
            this.owner.keypadHeight = this.owner.dialpadLayout.getHeight();
            this.owner.layoutMeasured = true;
            System.out.println(this.owner.keypadHeight);
        }
    }
}
