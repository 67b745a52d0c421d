/*
 * Tapping the error view reruns AppListFragment.loadApps, which resets the views to the loading
 * state.
 */
package com.landevan.activity.gainCost;

import android.view.View;

class RetryClickListener implements View.OnClickListener {
	final AppListFragment fragment;

	RetryClickListener(AppListFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onClick(View v) {
		fragment.loadApps();
	}
}
