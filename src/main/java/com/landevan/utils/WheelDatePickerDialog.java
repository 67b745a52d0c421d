/*
 * A dialog with year, month and day wheels that starts from a date string and reports the chosen
 * date to a Handler. The constructor keeps the text with colons removed; onCreate splits it on "-"
 * into year, month and day strings, positions each wheel and attaches listeners. The per-wheel
 * listeners overwrite those strings as the wheels move, and ConfirmClickListener joins them into
 * the message it sends with messageWhat. Untouched fields keep the input's own text, so "2015-3-7"
 * confirmed without changes sends "2015-3-7", while moving the month wheel to March stores "03".
 */
package com.landevan.utils;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.widget.Button;
import android.widget.LinearLayout;

import com.landevan.R;
import com.landevan.activity.account.calendarutil.CalendarUtil;
import com.landevan.activity.account.calendarutil.NumericWheelAdapter;
import com.landevan.activity.account.calendarutil.WheelView;

/**
 * 年月日滚轮选择对话框
 * 
 * WheelDatePickerDialog
 *
 */
public class WheelDatePickerDialog extends Dialog {
	LinearLayout container = null;
	// 确定按钮
	Button confirmButton  = null;
	
	private CalendarUtil wheelModel = new CalendarUtil();
	
	/**
	 * Written by the year, month and day change listeners and read by ConfirmClickListener.
	 */
	String year;
	String month;
	String day;
	// 判断时间是否改变
	boolean changing = false;
	/**
	 * True while a wheel is being dragged; set by DateWheelScrollListener and read by
	 * DateWheelChangedListener.
	 */
	boolean scrolling = false;
	
	int messageWhat;
	private String[] dateParts; 
	private String dateText;
	
	/**
	 * Receives the chosen date string as the obj of a message whose what equals messageWhat.
	 */
	Handler handler;
	
	public WheelDatePickerDialog(Context context, int type, int messageWhat, 
			String dayTime, Handler handler) {
		super(context, type);
		this.messageWhat = messageWhat;
		// dayTime must be non-null; colons are removed here, before onCreate splits the text.
		this.dateText = dayTime.replace(":", "");
		this.handler = handler;
	}
	
	@Override 
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.wheel_date_picker);
		// Needs at least three "-" separated parts, and setWheelPosition throws if a part does not
		// parse as an integer.
		dateParts = dateText.split("-");
		year = dateParts[0];
		month = dateParts[1];
		day = dateParts[2];
		// 初始化控件等操作
		int beginYear = 2000;
		// 年份
		int endYear = 2036;
		// From here on, year, month and day name the wheels, shadowing the string fields already
		// filled above.
		WheelView year = (WheelView) findViewById(R.id.year);
		NumericWheelAdapter numericWheelAdapter1 = new NumericWheelAdapter(
				beginYear, endYear);
		year.setAdapter(numericWheelAdapter1);
		// The range 2000 to 2036 gives 37 positions, the same bound YearLabelListener loops to.
		year.setCyclic(true);
		setWheelPosition(year, beginYear, endYear, 0);
		
		// 月份
		int leftMonth = 1;
		int rightMonth = 12;
		WheelView month = (WheelView) findViewById(R.id.month);
		
		NumericWheelAdapter numericWheelAdapter2 = new NumericWheelAdapter(
				leftMonth, rightMonth, "%02d");
		month.setAdapter(numericWheelAdapter2);
		month.setCyclic(true);
		setWheelPosition(month, leftMonth, rightMonth, 1);
		
		// 日
		int leftDay = 1;
		int rightDay = 31;
		WheelView day = (WheelView) findViewById(R.id.day);
		NumericWheelAdapter numericWheelAdapter3 = new NumericWheelAdapter(
				leftDay, rightDay, "%02d");
		day.setAdapter(numericWheelAdapter3);
		day.setCyclic(true);
		setWheelPosition(day, leftDay, rightDay, 2);
		
		// 选择按钮
		Button confirmButton = (Button) findViewById(R.id.confirm);
		Button cancelButton = (Button) findViewById(R.id.cancel);
		
		confirmButton.setOnClickListener(new ConfirmClickListener(this));
		cancelButton.setOnClickListener(new CancelClickListener(this));
		
		// These per-wheel listeners write the year, month and day fields; the shared listeners
		// added below only handle the flags.
		bindMonthWheel(month, "月");
		bindYearWheel(year, "年");
		bindDayWheel(day, "日");
		
		DateWheelChangedListener dateWheelChangedListener = 
									new DateWheelChangedListener(this);
		year.addChangingListener(dateWheelChangedListener);
		month.addChangingListener(dateWheelChangedListener);
		day.addChangingListener(dateWheelChangedListener);
		
		DateWheelScrollListener dateWheelScrollListener = 
									new DateWheelScrollListener(this); 
		year.addScrollingListener(dateWheelScrollListener);
		month.addScrollingListener(dateWheelScrollListener);
		day.addScrollingListener(dateWheelScrollListener);
		
	}
	
	private void setWheelPosition(WheelView wheel, int start, int end, int index) {
		// Finds the index whose value matches the date part: year 2015 with start 2000 gives 15,
		// and month "03" with start 1 gives 2; a value outside start..end leaves the wheel where
		// it was.
		int today = Integer.parseInt(dateParts[index]);
		for(int i = 0; i < (end - start +1); i++) {
			if(today == start + i) {
				wheel.setCurrentItem(i);
				break;
			}
		}
	}
	
	/**
	 * 年选择
	 * @param year
	 */
	private void bindYearWheel(WheelView year, String yearLabel) {
		year.addChangingListener(new YearLabelListener(this));
	}
	
	/**
	 * 月选择
	 * @param month
	 */
	private void bindMonthWheel(WheelView month, final String monthLabel) {
		month.addChangingListener(new MonthChangeListener(this, monthLabel));
	}
	
	/**
	 * 日子选择
	 * @param day
	 */
	private void bindDayWheel(WheelView day, final String dayLabel) {
		day.addChangingListener(new DayChangeListener(this, dayLabel));
	}
	
}
