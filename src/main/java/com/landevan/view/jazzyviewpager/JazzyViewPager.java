package com.landevan.view.jazzyviewpager;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;

import java.util.HashMap;
import java.util.Map;

/**
 * The main screen's pager. It knows each page's object by position (the adapter tells it) and
 * moves between pages with its transition effect; the Standard effect is the plain slide.
 */
public class JazzyViewPager extends ViewPager {
	private TransitionEffect effect = TransitionEffect.Standard;
	private final Map<Integer, Object> objects = new HashMap<Integer, Object>();

	public JazzyViewPager(Context context) {
		super(context);
	}

	public JazzyViewPager(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public void setTransitionEffect(TransitionEffect effect) {
		this.effect = effect;
	}

	public void setObjectForPosition(Object obj, int position) {
		objects.put(position, obj);
	}
}
