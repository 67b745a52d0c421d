/*
 * Turns the day wheel's zero-based position into the two-digit day string the date picker
 * confirms, and puts the given label on the wheel.
 */
package com.landevan.utils;

import com.landevan.activity.account.calendarutil.OnWheelChangedListener;
import com.landevan.activity.account.calendarutil.WheelView;

class DayChangeListener implements OnWheelChangedListener {
    final WheelDatePickerDialog dialog;
    /**
     * Text shown beside the day wheel; WheelDatePickerDialog passes "日".
     */
    final String label;

    DayChangeListener(WheelDatePickerDialog wheeldatepickerdialog, String s)
    {
        dialog = wheeldatepickerdialog;
        label = s;
    }

    @Override
    public void onChanged(WheelView wheelview, int oldValue, int newValue)
    {
        String s;
        if(newValue == 1)
        {
            s = label;
        } else
        {
            s = label;
        }
        // The label is set on every change, before the day field is written.
        wheelview.setLabel(s);
        int day = 0;
        // Scans positions 0 to 30 for the one equal to newValue; a newValue outside that range
        // leaves dialog.day as it was.
        do
        {
            if(day >= 31)
            {
                return;
            }
            if(newValue == day)
            {
            	// The position is one less than the day: newValue 4 gives "05", and newValue 12
            	// gives "13".
            	if (day + 1 < 10) {
            		WheelDatePickerDialog wheeldatepickerdialog = dialog;
                    wheeldatepickerdialog.day = (new StringBuilder()).append((new StringBuilder()).append("0").append(1+day).toString()).toString();
            	} else {
            		WheelDatePickerDialog wheeldatepickerdialog = dialog;
                    wheeldatepickerdialog.day = (new StringBuilder()).append((new StringBuilder()).append("").append(1+day).toString()).toString();
            	}
                
            }
            day++;
        } while(true);
    }
}
