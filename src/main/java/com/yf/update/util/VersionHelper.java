package com.yf.update.util;

import android.content.Context;
import android.content.pm.PackageManager;

public class VersionHelper {

	/** This app's version code; -1 if the package manager does not know it. */
	public static int getVersionCode(Context context) {
		try {
			return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionCode;
		} catch (PackageManager.NameNotFoundException e) {
			return -1;
		}
	}
}
