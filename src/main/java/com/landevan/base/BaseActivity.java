package com.landevan.base;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;

import com.landevan.utils.ActivityStack;
import com.landevan.utils.ProgressDialogHelper;

/**
 * Base of the app's plain screens: keeps the screen's context for its helper classes, registers
 * the screen with the ActivityStack so that exit finishes it, and gives the loading dialog helper.
 */
public class BaseActivity extends Activity {
	public Context context;
	private ProgressDialogHelper navHelper;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		context = this;
		ActivityStack.getInstance().addActivity(this);
	}

	public ProgressDialogHelper getNavHelper() {
		if (navHelper == null) {
			navHelper = new ProgressDialogHelper(this);
		}
		return navHelper;
	}

	@Override
	protected void onDestroy() {
		getNavHelper().dismiss();
		ActivityStack.getInstance().removeActivity(this);
		super.onDestroy();
	}
}
