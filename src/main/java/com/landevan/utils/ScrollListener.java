/*
 * Callback that receives the horizontal scroll distance of a drag gesture.
 */
package com.landevan.utils;

public interface ScrollListener
{
  public void onScrolled(float distanceX);
}
