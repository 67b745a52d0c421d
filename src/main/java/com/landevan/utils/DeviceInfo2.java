/*
 * Static helpers that read device and system state through a Context: identifiers, maker and
 * model, connectivity, running services and installed packages. VerifyRequest uses getImei and
 * getAndroidId to build its verification JSON, and CallHelper only places calls when
 * isNetworkConnected is true. No method here writes state that is kept between calls.
 */
package com.landevan.utils;

import android.app.ActivityManager;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.provider.Settings;
import android.telephony.TelephonyManager;

import com.landevan.base.MyApplication;
import com.landevan.bean.AppInfo;

import java.util.ArrayList;
import java.util.List;

public class DeviceInfo2 {
	
	private static String cachedImei = "";
	private static String cachedMobileId = "";
	
	/**
	  * 获取手机imei号
	  * @param context
	  * @return
	  */
	public static String getImei(Context context) {
			
			String imei = "";
			// Any exception from the telephony lookup is printed and turns into an empty string;
			// otherwise the result is whatever getDeviceId returns.
			try {
				TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
				imei = tm.getDeviceId();
			} catch (Exception e) {
				e.printStackTrace();
				imei = "";
			}
			
			return imei;
	}
	
	/**
	 * 获取设备相关信息
	 * @return
	 */
	public static String getDeviceModel() {
		
		String manufacturer = Build.MANUFACTURER;
		String deviceModel = Build.MODEL;
		// Joins Build.MANUFACTURER and Build.MODEL with an underscore; maker "A" and model "B1"
		// give "A_B1".
		String deviceInfo = manufacturer + "_" + deviceModel;
		
		return deviceInfo;
	}
	
	/**
	 * 判断网络是否连接
	 * @param context
	 * @return
	 */
	public static boolean isNetworkConnected(Context context) {
		
		ConnectivityManager cm = (ConnectivityManager) context
				.getSystemService(Context.CONNECTIVITY_SERVICE);
		
		boolean isConnected = false;
		// Mobile is checked first, and a null result is allowed for devices without that network;
		// Wi-Fi is only queried when mobile is absent or not connected.
		NetworkInfo mobile = cm.getNetworkInfo(ConnectivityManager.TYPE_MOBILE);
		if(mobile != null && mobile.getState() == NetworkInfo.State.CONNECTED) {
			isConnected = true;
		} else {
			NetworkInfo wifi = cm.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
			if(wifi.getState() == NetworkInfo.State.CONNECTED) {
				isConnected = true;
			}
		}
		
		return isConnected;
	}
	
	/**
	 * 判断服务是否开启
	 * @param context
	 * @return
	 */
	public static boolean isServiceRunning(Context context, String serviceClassName) {
		final ActivityManager manager = (ActivityManager) context
				.getSystemService(Context.ACTIVITY_SERVICE);
		// Integer.MAX_VALUE asks for all running services; the match is on the full class name and
		// returns at the first hit.
		for(ActivityManager.RunningServiceInfo info : manager.getRunningServices(Integer.MAX_VALUE)) {
			if(serviceClassName.equals(info.service.getClassName())) {
				return true;
			}
		}
		return false;
	}
	
	/**
	 * 获取androidId
	 * @param context
	 * @return 
	 */
	public static String getAndroidId(Context context) {
		// Returns the value stored under the ANDROID_ID key, read through the context's content
		// resolver.
		String androidId = Settings.System.getString(
				context.getContentResolver(), Settings.Secure.ANDROID_ID);
		return androidId;
	}
	
	/**
	 * 获取安装的应用管理器
	 * @return 安装的应用信息集合
	 */
	public static List<AppInfo> getInstalledApps(Context context, boolean flag) {
		
		PackageManager packageManager = context.getPackageManager();
		List<AppInfo> appInfoLists = new ArrayList<AppInfo>();
		
		// Flag 0 asks for basic package info only; loadLabel runs for each package, so the cost
		// grows with the number of installed apps.
		for(PackageInfo info : packageManager.getInstalledPackages(0)) {
			
			AppInfo appInfo = new AppInfo();
			appInfo.setPackname(info.packageName);
			appInfo.setVerName(info.versionName);
			appInfo.setVerCode(info.versionCode);
			appInfo.setAppname(info.applicationInfo.loadLabel(packageManager)
					.toString());
			// User apps are always listed and system apps only when flag is true; in both cases
			// this app's own package is left out, and the list keeps the package manager's order.
			if((info.applicationInfo.flags & ApplicationInfo.FLAG_SYSTEM) == 0) {
				
				appInfo.setUserApp(true);
				
				if (!appInfo.getPackname().equals(
						MyApplication.getAppContext().getPackageName())) {
					appInfoLists.add(appInfo);
				}
				
			}else {
				appInfo.setUserApp(false);
				
				if (flag) {
					if (!appInfo.getPackname().equals(
							MyApplication.getAppContext().getPackageName())) {
						appInfoLists.add(appInfo);
					}
				}
			}
		}

		return appInfoLists;
	}
}
