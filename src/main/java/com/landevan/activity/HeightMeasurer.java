/*
 * Records, once, the height the address-book page uses: the dial footer's measured height plus
 * 50dp, which it stores on SysMain.
 */
package com.landevan.activity;

import android.view.ViewTreeObserver;

import com.landevan.utils.DensityUtils;

class HeightMeasurer implements ViewTreeObserver.OnPreDrawListener{

	final SysMain activity;
	
	HeightMeasurer(SysMain activity){
		this.activity = activity;
	}
	
	@Override
	public boolean onPreDraw() {
		// The flag makes the measurement happen once, even though the listener stays registered
		// and runs before every draw.
		if(!activity.heightMeasured){
			activity.contentHeight = activity.dialFooter.getMeasuredHeight()+DensityUtils.dip2px(activity, 50);
			activity.heightMeasured = true;
			System.out.println("height+++++++++++"+activity.contentHeight);
		}
		// Returning true lets each draw go ahead.
		return true;
	}

}
