package com.landevan.monitor;

import android.content.Context;
import android.content.Intent;
import android.database.ContentObserver;
import android.os.Handler;

/**
 * Broadcasts on every SMS change with no throttling, unlike the call-log and contacts observers.
 */
public class SmsObserver extends ContentObserver {

	private Context context;

	public SmsObserver(Handler handler, Context cx) {
		super(handler);
		context = cx;
	}

	@Override
	public void onChange(boolean selfChange) {

		super.onChange(selfChange);
		
		context.sendBroadcast(new Intent("com.hitalk.smsChanged"));
	}

}
