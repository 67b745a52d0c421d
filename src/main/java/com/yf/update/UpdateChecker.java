/*
 * Static entry point for update checks. init stores the application context and sets up the
 * resource, storage and download helpers. It must run first, since checkUpdate, the ignore methods
 * and UpdateCallback all read appContext. checkUpdate posts the app's package name to the fixed
 * lastVersion URL through one lazily created HTTP client, and UpdateCallback handles the reply.
 * One ignored version code is kept in the "update" shared preferences.
 */
package com.yf.update;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.SharedPreferences.Editor;

import com.yf.update.http.HttpClient2;
import com.yf.update.http.HttpMethod;
import com.yf.update.http.NameValuePair2;
import com.yf.update.download.DownloadManager;
import com.yf.update.util.ResUtils;
import com.yf.update.util.StorageUtils;

import java.util.ArrayList;
import java.util.List;

public class UpdateChecker {
	private static String updateUrl = com.landevan.utils.AppPaths.serverUrl + "PadProject/lastVersion";
	private static HttpClient2 httpClient;

	static Context appContext;

	public static void init(Context context) {
		appContext = context;
		ResUtils.init(appContext);
		StorageUtils.init(appContext);
		DownloadManager.getInstance().setContext(appContext);
	}

	public static void requestUpdate(String packageName, UpdateListener listener) {
		if(httpClient == null) {
			httpClient = new HttpClient2();
		}

		List<NameValuePair2> params = new ArrayList<NameValuePair2>();
		params.add(new NameValuePair2("packageName", packageName));
		httpClient.request(HttpMethod.POST, updateUrl, params, new UpdateCallback(listener));
	}

	public static void checkUpdate(UpdateListener listener) {
		requestUpdate(appContext.getPackageName(), listener);
	}

	public static void setIgnoredVersion(long version) {
		SharedPreferences sharedPreferences = appContext.getSharedPreferences("update", Context.MODE_PRIVATE);
		Editor editor = sharedPreferences.edit();
		// Only one version is stored, so setting another replaces it; commit writes synchronously.
		editor.putLong("ignore_ver", version).commit();
	}

	public static boolean isIgnoredVersion(long version) {
		SharedPreferences sharedPreferences = appContext.getSharedPreferences("update", Context.MODE_PRIVATE);
		// With nothing stored the default 0 is compared, so only a version code of 0 would then
		// count as ignored.
		if(sharedPreferences.getLong("ignore_ver", 0) == version) {
			return true;
		}
		return false;
	}
}
