/*
 * Writes the year string the date picker confirms, from the year wheel's position counted from
 * 2000.
 */
package com.landevan.utils;

import com.landevan.activity.account.calendarutil.OnWheelChangedListener;
import com.landevan.activity.account.calendarutil.WheelView;

class YearLabelListener implements OnWheelChangedListener {
    final WheelDatePickerDialog dialog;

    YearLabelListener(WheelDatePickerDialog wheeldatepickerdialog)
    {
        dialog = wheeldatepickerdialog;
    }

    @Override
    public void onChanged(WheelView wheelview, int oldValue, int newValue)
    {
        int year = 0;
        do
        {
            // 37 positions cover 2000 to 2036, matching the year wheel's adapter; a larger
            // newValue leaves dialog.year unchanged.
            if(year >= 37)
            {
                return;
            }
            if(newValue == year)
            {
                WheelDatePickerDialog wheeldatepickerdialog = dialog;
                // newValue 15 gives "2015", and newValue 0 gives "2000".
                wheeldatepickerdialog.year = (new StringBuilder()).append((new StringBuilder()).append("").append(2000 + year).toString()).toString();
            }
            year++;
        } while(true);
    }
}
