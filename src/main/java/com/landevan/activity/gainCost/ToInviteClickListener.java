/*
 * Opens the SMS invite screen YqhyAcitivity from the invitation page, passing an empty string as
 * its number extra.
 */
package com.landevan.activity.gainCost;

import android.content.Intent;
import android.view.View;

class ToInviteClickListener implements View.OnClickListener {
	final ZTjzhfActivity activity;

	ToInviteClickListener(ZTjzhfActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		Intent intent = new Intent(this.activity.contextRef.get(), YqhyAcitivity.class);
		intent.putExtra("number", "");
		this.activity.startActivity(intent);
	}
}
