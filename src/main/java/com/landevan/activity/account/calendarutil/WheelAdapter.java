package com.landevan.activity.account.calendarutil;

/** The items a wheel shows. */
public interface WheelAdapter {
	int getItemsCount();

	String getItem(int index);
}
