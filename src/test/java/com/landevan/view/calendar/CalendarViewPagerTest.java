package com.landevan.view.calendar;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.TextView;

import com.landevan.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.Arrays;
import java.util.Calendar;

@RunWith(RobolectricTestRunner.class)
public class CalendarViewPagerTest {

	private static Calendar day(int year, int month, int date) {
		Calendar c = Calendar.getInstance();
		c.set(year, month, date);
		return c;
	}

	@Test
	public void showsTheMonthAndMarksSignedInDays() {
		Activity activity = Robolectric.setupActivity(Activity.class);
		CalendarViewPager pager = new CalendarViewPager(activity);
		activity.setContentView(pager);
		ShadowLooper.idleMainLooper();
		// March 2015 starts on a Sunday; the 5th and the 20th are signed, and so is 1 April.
		pager.setDateAndAddSignInDates(day(2015, Calendar.MARCH, 10),
				Arrays.asList(day(2015, Calendar.MARCH, 5), day(2015, Calendar.MARCH, 20), day(2015, Calendar.APRIL, 1)));
		ShadowLooper.idleMainLooper();

		assertEquals("2015年03月", ((TextView) ((ViewGroup) pager.getChildAt(0)).getChildAt(0)).getText().toString());
		GridView month = null;
		for (int i = 0; i < pager.viewPager.getChildCount(); i++) {
			GridView page = (GridView) pager.viewPager.getChildAt(i);
			if (((CalendarAdapter) page.getAdapter()).getItem(10).get(Calendar.MONTH) == Calendar.MARCH) {
				month = page;
			}
		}
		CalendarAdapter cells = (CalendarAdapter) month.getAdapter();
		assertEquals(42, cells.getCount());
		StringBuilder days = new StringBuilder();
		StringBuilder signed = new StringBuilder();
		for (int i = 0; i < cells.getCount(); i++) {
			View cell = cells.getView(i, null, month);
			days.append(((TextView) cell.findViewById(R.id.day_title_view)).getText()).append(' ');
			if (cell.findViewById(R.id.status_view).getVisibility() == View.VISIBLE) {
				signed.append(i).append(' ');
			}
		}
		assertEquals("1 2 3", days.substring(0, 5));
		assertEquals("31 1 2", days.toString().split(" 30 ")[1].substring(0, 6));
		assertEquals("4 19 ", signed.toString());
	}
}
