/* Stand-in for the Umeng analytics agent under its obfuscated name (com.umeng.a.b): hands on to the
   MobclickAgent stand-in, which keeps events and kill-process calls in memory. */
package com.umeng.a;

import android.content.Context;

import com.umeng.analytics.MobclickAgent;

public class b_2 {
	/** Counts an event. */
	public static void a(Context context, String eventId) {
		MobclickAgent.onEvent(context, eventId);
	}

	/** The app is about to end its process. */
	public static synchronized void c(Context context) {
		MobclickAgent.killCalls++;
	}
}
