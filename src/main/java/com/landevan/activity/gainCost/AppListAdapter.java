/*
 * Backs the app list view with the fragment's shared apps list and keeps one AppItemHolder per row
 * view through the view tag. Each newly created holder is also added to the fragment's holders
 * list, so the fragment can later remove it from DownloadManager.
 */
package com.landevan.activity.gainCost;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.landevan.activity.gainCost.app_model.AppItemHolder;

class AppListAdapter extends BaseAdapter {
	final AppListFragment fragment;

	AppListAdapter(AppListFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public int getCount() {
		return fragment.apps.size();
	}

	@Override
	public Object getItem(int position) {
		return fragment.apps.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		AppItemHolder holder;
		// With no recycled view, a holder is built and its view is tagged with it; a recycled view
		// brings its holder back through the tag.
		if (convertView == null) {
			holder = new AppItemHolder(fragment.apps.get(position), fragment.getActivity());
			fragment.holders.add(holder);
			convertView = holder.getView();
			convertView.setTag(holder);
		} else {
			holder = (AppItemHolder) convertView.getTag();
		}
		// Runs on both paths, because a recycled holder may still show the app of an earlier
		// position.
		holder.setAppInfo(fragment.apps.get(position));
		return convertView;
	}
}
