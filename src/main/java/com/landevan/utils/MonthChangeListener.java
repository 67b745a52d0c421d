/*
 * Turns the month wheel's zero-based position into the two-digit month string the date picker
 * confirms, and puts the given label on the wheel.
 */
package com.landevan.utils;

import com.landevan.activity.account.calendarutil.OnWheelChangedListener;
import com.landevan.activity.account.calendarutil.WheelView;

class MonthChangeListener implements OnWheelChangedListener {
    final WheelDatePickerDialog dialog;
    /**
     * Text shown beside the month wheel; WheelDatePickerDialog passes "月".
     */
    final String label;

    MonthChangeListener(WheelDatePickerDialog wheeldatepickerdialog, String s)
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
        // The label is set on every change, before the month field is written.
        wheelview.setLabel(s);
        int month = 0;
        // Scans positions 0 to 11; a newValue of 12 or more leaves dialog.month unchanged.
        do
        {
            if(month >= 12)
            {
                return;
            }
            if(newValue == month)
            {
                // Positions are one less than the month: newValue 0 gives "01", newValue 9 gives
                // "10" and newValue 11 gives "12".
                if (1+month < 10) {
                	WheelDatePickerDialog wheeldatepickerdialog = dialog;
                	wheeldatepickerdialog.month = (new StringBuilder()).append((new StringBuilder()).append("0").append(1+month).toString()).toString();
                } else {
                	WheelDatePickerDialog wheeldatepickerdialog = dialog;
                	wheeldatepickerdialog.month = (new StringBuilder()).append((new StringBuilder()).append("").append(1+month).toString()).toString();
                }
                
            }
            month++;
        } while(true);
    }
}
