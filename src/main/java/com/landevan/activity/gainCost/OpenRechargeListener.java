/*
 * Opens DataRechargeActivity when the fragment's recharge button is tapped, starting it through
 * the fragment rather than through its activity.
 */
package com.landevan.activity.gainCost;

import android.content.Intent;
import android.view.View;

class OpenRechargeListener implements View.OnClickListener {
	final AppListFragment fragment;

	OpenRechargeListener(AppListFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onClick(View v) {
		Intent intent = new Intent(fragment.getActivity(), DataRechargeActivity.class);
		fragment.startActivity(intent);
	}
}
