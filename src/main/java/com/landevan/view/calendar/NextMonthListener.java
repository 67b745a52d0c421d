/*
 * Moves the calendar's current pager forward one page, to the next month, reading viewPager at
 * each click.
 */
package com.landevan.view.calendar;

import android.view.View;

class NextMonthListener implements View.OnClickListener{
    final CalendarViewPager pager;
    NextMonthListener(CalendarViewPager pager){
        this.pager = pager;
    }
    @Override
    public void onClick(View v) {
        pager.viewPager.setCurrentItem(pager.viewPager.getCurrentItem() + 1);
    }
}
