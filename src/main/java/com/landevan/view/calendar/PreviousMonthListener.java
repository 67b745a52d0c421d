/*
 * Moves the calendar's current pager back one page, to the previous month, reading viewPager at
 * each click.
 */
package com.landevan.view.calendar;

import android.view.View;

class PreviousMonthListener implements View.OnClickListener{
    final CalendarViewPager pager;
    PreviousMonthListener(CalendarViewPager pager){
        this.pager = pager;
    }

    @Override
    public void onClick(View v) {
        pager.viewPager.setCurrentItem(pager.viewPager.getCurrentItem() - 1);
    }
}
