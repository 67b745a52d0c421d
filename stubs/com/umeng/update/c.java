/* Stand-in for the Umeng update agent (obfuscated com.umeng.update.c). No update service here: it
   keeps the settings and the listener the app gives it and finds no update. */
package com.umeng.update;

public class c {
	static boolean updateOnlyWifi = true;
	static d listener;

	/** Check for updates over WiFi only, or on any network. */
	public static void b(boolean onlyWifi) {
		updateOnlyWifi = onlyWifi;
	}

	public static void a(d updateListener) {
		listener = updateListener;
	}

	/** The screen that set the listener goes away: the listener is let go. */
	public static void a() {
		listener = null;
	}
}
