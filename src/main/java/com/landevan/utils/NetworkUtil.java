/*
 * Reports whether either the mobile or the Wi-Fi network is connected, the same test as
 * DeviceInfo2.isNetworkConnected.
 */
package com.landevan.utils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.NetworkInfo.State;

public class NetworkUtil {
	/**
	 * 判断网络是否连接
	 * @param context
	 * @return
	 */
	public static boolean isNetworkAvailable(Context context) 
	{
		ConnectivityManager cm = (ConnectivityManager) context
				.getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkInfo mobileInfo = cm.getNetworkInfo(ConnectivityManager.TYPE_MOBILE);
		// Mobile info may be null, so its state falls back to null; because of the ||, Wi-Fi is
		// only queried when mobile is not connected.
		State mobile = mobileInfo != null ? mobileInfo.getState() : null;
		
		if (mobile == State.CONNECTED
				|| cm.getNetworkInfo(ConnectivityManager.TYPE_WIFI).getState() == State.CONNECTED) {
			return true;
		} else {
			return false;
		}
	}
}
