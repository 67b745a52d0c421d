/*
 * Calendar helpers: getDayOfWeek gives DAY_OF_WEEK (1 = Sunday) for a millisecond time, and
 * addMonths shifts the passed Calendar in place, then returns its time.
 */
package com.landevan.view.calendar;

import java.util.Calendar;
import java.util.Date;

public class DateUtils {

    public static int getDayOfWeek(long date){
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(date);
        return calendar.get(Calendar.DAY_OF_WEEK);
    }

    public static Date addMonths(Calendar calendar,int val){
        calendar.add(Calendar.MONTH,val);
        return calendar.getTime();
    }
}
