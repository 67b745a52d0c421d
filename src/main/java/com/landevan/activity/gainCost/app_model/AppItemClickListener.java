/*
 * Forwards a click on the progress button to its owning AppItemHolder, which picks the action from
 * the app's current status.
 */
package com.landevan.activity.gainCost.app_model;

import android.view.View;

class AppItemClickListener implements View.OnClickListener {
	final AppItemHolder owner;

	AppItemClickListener(AppItemHolder owner) {
		this.owner = owner;
	}

	@Override
	public void onClick(View v) {
		owner.onButtonClick();
	}
}
