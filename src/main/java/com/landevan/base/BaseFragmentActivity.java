package com.landevan.base;

import android.os.Bundle;
import android.support.v4.app.FragmentActivity;

import com.landevan.utils.ActivityStack;

/**
 * Base of the screens that hold fragments; registers them with the ActivityStack like BaseActivity.
 */
public class BaseFragmentActivity extends FragmentActivity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		ActivityStack.getInstance().addActivity(this);
	}

	@Override
	protected void onDestroy() {
		ActivityStack.getInstance().removeActivity(this);
		super.onDestroy();
	}
}
