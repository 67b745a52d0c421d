/* Stand-in for the Umeng analytics agent (MobclickAgent). No Umeng service here: the events the app
   counts are kept in memory, in the order given. */
package com.umeng.analytics;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

public class MobclickAgent {
	/** Event ids the app has counted. */
	public static final List<String> events = new ArrayList<String>();
	/** Times the app said its process is about to end. */
	public static int killCalls;

	public static synchronized void onEvent(Context context, String eventId) {
		events.add(eventId);
	}

	/** The same call under its obfuscated name. */
	public static void a(Context context, String eventId) {
		onEvent(context, eventId);
	}
}
