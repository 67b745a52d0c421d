package com.landevan.monitor;

import android.content.Context;
import android.content.Intent;
import android.database.ContentObserver;
import android.os.Handler;
import android.util.Log;

/**
 * Broadcasts a contacts refresh, throttled like CallLogObserver. The first change passes, then at
 * most one broadcast per 2000 ms from the last one; changes in between are dropped, not deferred.
 */
public class ContactsObserver extends ContentObserver {

	private Context context;
	private String tag = "ContactsContentObserver";
	private boolean pending = false;
	private long windowStart;
	private long lastChangeTime;

	public ContactsObserver(Context mcontext, Handler handler) {
		super(handler);
		context = mcontext;
	}

	@Override
	public void onChange(boolean selfChange) {

		lastChangeTime = System.currentTimeMillis();
		if (windowStart == 0) {
			windowStart = System.currentTimeMillis();
			pending = true;
		} else {
			if ((lastChangeTime - windowStart) < 2000) {
				pending = false;
			} else {
				pending = true;
			}
		}

		if (pending) {
			Log.i(tag, "联系人发生变化");

			// 发送更新联系人的广播
			context.sendBroadcast(new Intent("com.hitalk.searchContacts"));

			// The next window is measured from this broadcast.
			windowStart = lastChangeTime;
			pending = false;
		}
		super.onChange(selfChange);
	}

}
