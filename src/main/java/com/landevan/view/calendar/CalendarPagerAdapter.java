/*
 * Feeds an effectively endless month pager. It reports Integer.MAX_VALUE pages and asks the owning
 * CalendarViewPager to build the view for each position. The view itself is the page key, so
 * isViewFromObject is an identity check and destroyItem removes that same view.
 */
package com.landevan.view.calendar;

import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;

class CalendarPagerAdapter extends PagerAdapter {

    final CalendarViewPager pager;

    CalendarPagerAdapter(CalendarViewPager pager){
        this.pager = pager;
    }


    @Override
    public int getCount() {
        return Integer.MAX_VALUE;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        View view = pager.createPageView(position);
        container.addView(view);
        return view;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View)object);
    }
}
