/*
 * When the first tab is tapped while it is already checked and the pager's last scroll state was
 * 0, sends state 1 to SysMain1's last attached StateCallback fragment.
 */
package com.landevan.activity;

import android.view.View;

class TabClickListener implements View.OnClickListener {

	final SysMain1 activity;

	TabClickListener(SysMain1 activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		if(activity.onFirstPage&&activity.firstTab.isChecked()){
			activity.dialFragment.onStateChanged((byte) 1,false);	
		}
	}

}
