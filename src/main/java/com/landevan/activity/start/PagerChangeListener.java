/*
 * Moves SplashPager's indicator cursor and skip button as the guide pages scroll, and makes the
 * skip button visible once a page past the first is selected.
 */
package com.landevan.activity.start;

import android.support.v4.view.ViewPager;
import android.view.View;

import com.landevan.utils.DensityUtils;

class PagerChangeListener implements ViewPager.OnPageChangeListener {
    final SplashPager pager;

    PagerChangeListener(SplashPager pager) {
        this.pager = pager;
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        // The cursor advances 30dp per page, matching the 30dp spacing of the indicator dots;
        // halfway from page 0 to page 1 it sits 15dp along.
        this.pager.cursorImage.setTranslationX((position + positionOffset) * DensityUtils.dip2px(this.pager, 30.0f));
        // The button moves two screen widths W per page. Its translation is buttonX+4W on page 0,
        // buttonX+2W on page 1 and buttonX on page 2, with W and buttonX both 0 until
        // PagerLayoutListener has run.
        this.pager.skipButton.setTranslationX(-(position + positionOffset) * 2.0f * this.pager.screenWidth + this.pager.buttonX + this.pager.screenWidth * 4);
        this.pager.skipButton.invalidate();
    }

    @Override
    public void onPageSelected(int position) {
        if (position > 0) {
            this.pager.skipButton.setVisibility(View.VISIBLE);
        }
    }
}
