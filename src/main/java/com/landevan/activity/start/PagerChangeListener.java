package com.landevan.activity.start;

import android.support.v4.view.bp;

import com.landevan.utils.DensityUtils;

class PagerChangeListener implements bp {
    final SplashPager pager;

    PagerChangeListener(SplashPager pager) {
        this.pager = pager;
    }

    @Override
    public void b(int state) {
    }

    @Override
    public void a(int position, float positionOffset, int positionOffsetPixels) {
        this.pager.cursorImage.setTranslationX((position + positionOffset) * DensityUtils.dip2px(this.pager, 30.0f));
        this.pager.skipButton.setTranslationX(-(position + positionOffset) * 2.0f * this.pager.screenWidth + this.pager.buttonX + this.pager.screenWidth * 4);
        this.pager.skipButton.invalidate();
    }

    @Override
    public void a(int position) {
        if (position > 0) {
            this.pager.skipButton.setVisibility(0);
        }
    }
}
