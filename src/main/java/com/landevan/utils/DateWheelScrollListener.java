/*
 * Tracks drags on any of the date picker's wheels. scrolling stays true from the start of a drag
 * until it finishes, and DateWheelChangedListener reads it to skip changes made during the drag.
 */
package com.landevan.utils;

import com.landevan.activity.account.calendarutil.OnWheelScrollListener;
import com.landevan.activity.account.calendarutil.WheelView;

class DateWheelScrollListener implements OnWheelScrollListener {
    final WheelDatePickerDialog dialog;

    DateWheelScrollListener(WheelDatePickerDialog wheeldatepickerdialog)
    {
        dialog = wheeldatepickerdialog;
    }

    @Override
    public void onScrollingStarted(WheelView wheelview)
    {
        dialog.scrolling = true;
    }

    @Override
    public void onScrollingFinished(WheelView wheelview)
    {
        // The drag flag is cleared before changing is set true and then false.
        dialog.scrolling = false;
        dialog.changing = true;
        dialog.changing = false;
    }
}
