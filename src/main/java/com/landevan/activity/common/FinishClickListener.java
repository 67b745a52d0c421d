/*
 * Click handler that closes the Activity passed to its constructor.
 */
package com.landevan.activity.common;

import android.app.Activity;
import android.view.View;

public class FinishClickListener implements View.OnClickListener{

	 private Activity activity;
	 
	 public FinishClickListener(Activity activity){
		 this.activity=activity;
	 }
	 
	@Override
	public void onClick(View v) {
		 activity.finish();
	}

}
