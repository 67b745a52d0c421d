/*
 * Records, once after the first layout pass, the guide pager's measured width and the skip
 * button's x position that PagerChangeListener uses. It unregisters itself first, so later layouts
 * don't overwrite these values.
 */
package com.landevan.activity.start;

import android.view.ViewTreeObserver;

class PagerLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    final SplashPager pager;

    PagerLayoutListener(SplashPager pager) {
        this.pager = pager;
    }

    @Override
    public void onGlobalLayout() {
        this.pager.guidePager.getViewTreeObserver().removeGlobalOnLayoutListener(this);
        this.pager.screenWidth = this.pager.guidePager.getMeasuredWidth();
        this.pager.buttonX = this.pager.skipButton.getX();
    }
}
