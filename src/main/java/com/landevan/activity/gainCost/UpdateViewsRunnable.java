/*
 * Runs on the fragment's handler after a successful response. It hides the error and empty views,
 * shows the list and calls setupList, which installs a new AppListAdapter over the filled apps
 * list.
 */
package com.landevan.activity.gainCost;

import android.view.View;

class UpdateViewsRunnable implements Runnable {
	final AppsResponseCallback callback;

	UpdateViewsRunnable(AppsResponseCallback callback) {
		this.callback = callback;
	}

	@Override
	public void run() {
		callback.fragment.errorView.setVisibility(View.GONE);
		callback.fragment.emptyView.setVisibility(View.GONE);
		callback.fragment.listView.setVisibility(View.VISIBLE);
		callback.fragment.setupList();
	}
}
