package com.landevan.activity.account.calendarutil;

/** The numbers min to max, each written with the format ("%02d") when one is given. */
public class NumericWheelAdapter implements WheelAdapter {
	private final int min;
	private final int max;
	private final String format;

	public NumericWheelAdapter(int min, int max) {
		this(min, max, null);
	}

	public NumericWheelAdapter(int min, int max, String format) {
		this.min = min;
		this.max = max;
		this.format = format;
	}

	@Override
	public int getItemsCount() {
		return max - min + 1;
	}

	@Override
	public String getItem(int index) {
		return format == null ? Integer.toString(min + index) : String.format(format, min + index);
	}
}
