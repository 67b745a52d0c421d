package com.landevan.activity.account.calendarutil;

/** The date picker's model; the dialog keeps one but reads nothing from it. */
public class CalendarUtil {
}
