/*
 * Resolves layout, drawable and view ids by resource name at run time, using the Context saved by
 * init, so init must run before any other lookup. read does the same with a Context passed on each
 * call. getIdentifier returns 0 for a name it cannot find.
 */
package com.yf.update.util;

import android.content.Context;

public class ResUtils {
	static ResUtils instance;
	Context context;
	String packageName;
	public static void init(Context context) {
		// Calling init again replaces the saved context and package name.
		instance = null;
		instance = new ResUtils();
		instance.context = context;
		instance.packageName = context.getPackageName();
        Logger.warn("Res.packageName->" + instance.packageName);
	}

	public static int getLayoutId(String name) {
		return instance.context.getResources().getIdentifier(name, "layout",
				instance.packageName);
	}

	public static int getDrawableId(String name) {
		return instance.context.getResources().getIdentifier(name, "drawable",
				instance.packageName);
	}

	public static int read(Context context, String type, String name) {
		return context.getResources().getIdentifier(name, type, context.getPackageName());
	}

	public static int getIdId(String name) {
		return instance.context.getResources().getIdentifier(name, "id",
				instance.packageName);
	}

}
