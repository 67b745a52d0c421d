package com.landevan.utils;

import android.view.GestureDetector;
import android.view.MotionEvent;

class ViewPagerGestureListener extends GestureDetector.SimpleOnGestureListener
{
  final ViewPagerUI viewPager;

  ViewPagerGestureListener(ViewPagerUI viewPager)
  {
    super();

    this.viewPager = viewPager;
  }

  @Override
  public boolean onDown(MotionEvent e)
  {
    //set the flag; the pager's onTouchEvent clears it again
    viewPager.scrolling = true;
    return super.onDown(e);
  }

  @Override
  public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX,
      float distanceY)
  {
    //notify the scroll listener only after the flag has been cleared
    if (!viewPager.scrolling)
    {
      viewPager.scrollListener.onScrolled(distanceX);
    }

    //consume the scroll only on the first page
    return viewPager.getCurrentItem() == 0;
  }
}
