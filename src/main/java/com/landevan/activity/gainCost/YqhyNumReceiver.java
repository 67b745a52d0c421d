/*
 * Fills the invite screen's number field with the "num" extra of a received broadcast, replacing
 * whatever was typed there.
 */
package com.landevan.activity.gainCost;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

class YqhyNumReceiver extends BroadcastReceiver {
	final YqhyAcitivity activity;

	YqhyNumReceiver(YqhyAcitivity acitivity) {
		this.activity = acitivity;
	}

	@Override
	public void onReceive(Context context, Intent intent) {
		String number = intent.getExtras().getString("num");
		this.activity.numberInput.setText(number);
	}
}
