package com.landevan.view;

import android.support.v4.view.ViewPager;

/** The pagers' page listener under the app's name. */
public interface PageChangeListener extends ViewPager.OnPageChangeListener {
}
