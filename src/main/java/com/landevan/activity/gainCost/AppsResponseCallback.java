/*
 * Parses the app-list response for AppListFragment and appends each entry of the "data" array to
 * the fragment's apps. It then posts UpdateViewsRunnable to the fragment's handler so the list
 * appears. A parse error and an HTTP failure both switch the fragment to its error view, and
 * tapping that view reloads.
 */
package com.landevan.activity.gainCost;

import android.view.View;

import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;
import com.landevan.activity.gainCost.app_model.AppInfo2;
import com.landevan.base.MyApplication;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

class AppsResponseCallback extends RequestCallBack<String> {
	final AppListFragment fragment;

	AppsResponseCallback(AppListFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onSuccess(ResponseInfo<String> responseInfo) {
		JSONObject json;
		try {
			// responseInfo.a is parsed as the body text; a body that is not a JSON object throws
			// JSONException and ends in the error branch.
			json = new JSONObject(responseInfo.a);
			// A missing or empty "data" array adds nothing, but the update is still posted, so the
			// list is shown with no rows.
			JSONArray jsonArray = json.optJSONArray("data");
			if (jsonArray != null && jsonArray.length() > 0) {
				JSONObject data;
				for (int i = 0; i < jsonArray.length(); i++) {
					data = (JSONObject) jsonArray.get(i);
					// "icon" is read with getString, so an entry without it throws and stops the
					// loop, which leads to the error views; every other field falls back to a
					// default value.
					AppInfo2 info = new AppInfo2(data.optString("name"), data.getString("icon"),
							data.optLong("pkgSize"), data.optString("pkgUrl"),
							data.optString("pkgName"), data.optString("versionName"),
							data.optInt("downNumber"));
					// Any entry whose package name equals this app's own is skipped, so the app
					// never lists itself.
					String pkgName = MyApplication.getAppContext().getPackageName();
					// 去除自己
					if(!pkgName.equals(info.getPackageName())){
						fragment.apps.add(info);
					}
					
				}
			}
			// Posted to the handler so the views change on the handler's thread rather than inside
			// the callback.
			fragment.handler.post(new UpdateViewsRunnable(this));
		} catch (JSONException e) {
			e.printStackTrace();
			fragment.emptyView.setVisibility(View.GONE);
			fragment.listView.setVisibility(View.GONE);
			fragment.errorView.setVisibility(View.VISIBLE);
		}
	}

	@Override
	public void onFailure(HttpException error, String msg) {
		fragment.emptyView.setVisibility(View.GONE);
		fragment.listView.setVisibility(View.GONE);
		fragment.errorView.setVisibility(View.VISIBLE);
	}
}
