package com.landevan.utils;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;

public class ViewPagerUI extends ViewPager
{
  private GestureDetector gestureDetector;
  private boolean gestureConsumed;
  float lastTouchX;
  boolean scrolling = false;

  public ScrollListener scrollListener;

  public ViewPagerUI(Context context, AttributeSet attrs)
  {
    super(context, attrs);

    gestureDetector = new GestureDetector(new ViewPagerGestureListener(this));
  }

  public void setOnScrollListener(ScrollListener listener)
  {
    scrollListener = listener;
  }

  @Override
  public boolean dispatchTouchEvent(MotionEvent ev)
  {
    //register all touch events with the gesture detector
    //and save whether the gesture was consumed
    gestureConsumed = gestureDetector.onTouchEvent(ev);
    return super.dispatchTouchEvent(ev);
  }

  @Override
  public boolean onInterceptTouchEvent(MotionEvent event)
  {
    lastTouchX = event.getX();

    return super.onInterceptTouchEvent(event);
  }

  @Override
  public boolean onTouchEvent(MotionEvent event)
  {
    //reset the flag set by the gesture listener's onDown
    scrolling = false;
    return super.onTouchEvent(event);
  }
}
