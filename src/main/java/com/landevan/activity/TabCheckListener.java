/*
 * Maps the checked tab id to pager page 0 to 3, the reverse of PageScrollListener.onPageSelected,
 * so tapping a tab moves the pager to that page. Unknown ids leave the pager where it is.
 */
package com.landevan.activity;

import android.widget.RadioGroup;

import com.landevan.R;

class TabCheckListener implements RadioGroup.OnCheckedChangeListener {

	final SysMain1 activity;

	TabCheckListener(SysMain1 activity) {
		this.activity = activity;
	}

	@Override
	public void onCheckedChanged(RadioGroup group, int checkedId) {
		switch (checkedId) {
		case R.id.tab_bohao:
			activity.pager.setCurrentItem(0);
			break;
		case R.id.tab_lianxiren:
			activity.pager.setCurrentItem(1);
			break;
		case R.id.tab_zhuanhuafei:
			activity.pager.setCurrentItem(2);
			break;
		case R.id.tab_zhanghu:
			activity.pager.setCurrentItem(3);
			break;
		default:
			break;
		}

	}

}
