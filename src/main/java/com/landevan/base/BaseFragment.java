package com.landevan.base;

import android.support.v4.app.Fragment;

/**
 * Base of the app's fragments (the main tabs and the record lists).
 */
public class BaseFragment extends Fragment {

	/** The main pager scrolled (position relative to this tab); tabs that follow the scroll override it. */
	public void onPageScrolled(int position, float positionOffset) {
	}
}
