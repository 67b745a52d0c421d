/*
 * Shared by all three date wheels; while the dialog's scrolling flag shows a drag in progress, the
 * change is ignored.
 */
package com.landevan.utils;

import com.landevan.activity.account.calendarutil.OnWheelChangedListener;
import com.landevan.activity.account.calendarutil.WheelView;

class DateWheelChangedListener implements OnWheelChangedListener {
    final WheelDatePickerDialog dialog;

    DateWheelChangedListener(WheelDatePickerDialog wheeldatepickerdialog)
    {
        dialog = wheeldatepickerdialog;
    }

    @Override
    public void onChanged(WheelView wheelview, int oldValue, int newValue)
    {
        // Otherwise changing is set true and straight back to false, so it reads false once the
        // call returns.
        if(!dialog.scrolling)
        {
            dialog.changing = true;
            dialog.changing = false;
        }
    }
}
