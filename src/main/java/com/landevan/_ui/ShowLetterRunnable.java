package com.landevan._ui;

import android.view.View;

/**
 * Posted on touch-down. It does nothing if the floating letter was never attached or is already
 * visible.
 */
class ShowLetterRunnable implements Runnable {
    final QuickAlphabeticBar bar;
    ShowLetterRunnable(QuickAlphabeticBar quickAlphabeticBar) {
    	bar = quickAlphabeticBar;
    }
    @Override
    public void run() {
        if (bar.letterView != null) {
            if (bar.letterView.getVisibility() == View.INVISIBLE) {
            	bar.letterView.setVisibility(View.VISIBLE);
            }
        }
    }
}
