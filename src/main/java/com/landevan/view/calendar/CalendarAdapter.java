package com.landevan.view.calendar;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import java.util.Calendar;

/**
 * One month page of the sign-in calendar: six weeks of day cells, Sunday first, starting on the
 * Sunday on or before the 1st. Days of the months around are shown too; the pager's day cell
 * greys them and marks signed-in days of this month.
 */
class CalendarAdapter extends BaseAdapter {
	private final CalendarViewPager pager;
	private final Calendar month;
	private final int firstDayOfWeek;

	CalendarAdapter(CalendarViewPager pager, Calendar month, int firstDayOfWeek) {
		this.pager = pager;
		this.month = month;
		this.firstDayOfWeek = firstDayOfWeek;
	}

	@Override
	public int getCount() {
		return 42;
	}

	@Override
	public Calendar getItem(int position) {
		Calendar day = (Calendar) month.clone();
		day.set(Calendar.DATE, 1);
		day.add(Calendar.DATE, position - (firstDayOfWeek - Calendar.SUNDAY));
		return day;
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		return pager.createDayView(getItem(position), month);
	}
}
