package com.landevan.view;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.widget.Scroller;

import java.lang.reflect.Field;

/** A ViewPager whose page changes always take the same time, however far or fast. */
public class FixSpeedViewPager extends ViewPager {
	private static final int DURATION = 400;

	public FixSpeedViewPager(Context context) {
		super(context);
		try {
			Field field = ViewPager.class.getDeclaredField("mScroller");
			field.setAccessible(true);
			field.set(this, new Scroller(context) {
				@Override
				public void startScroll(int startX, int startY, int dx, int dy, int duration) {
					super.startScroll(startX, startY, dx, dy, DURATION);
				}
			});
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
}
