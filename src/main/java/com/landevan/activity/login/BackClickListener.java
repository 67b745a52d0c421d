/*
 * Closes FindPassword when the clicked view's tag is "goBack"; views with any other tag do
 * nothing.
 */
package com.landevan.activity.login;

import android.view.View;

class BackClickListener implements View.OnClickListener {
	final FindPassword activity;

	BackClickListener(FindPassword activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View view) {
		if ("goBack".equals((String) view.getTag())) {
			activity.finish();
		}
	}
}
