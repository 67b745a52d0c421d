package com.landevan.monitor;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.database.ContentObserver;
import android.database.Cursor;
import android.os.Handler;
import android.provider.CallLog;
import android.util.Log;

import com.landevan.activity.dialing.DialingFragment;

/**
 * Rebroadcasts call-log changes at most once per 2 s window. While DialingFragment.isActive is
 * set, it also rewrites the newest entry as an outgoing call to the dialed name and number.
 */
public class CallLogObserver extends ContentObserver {

	private Context context;
	private String tag = "CallLogContentObserver";
	private boolean pending = false;
	private long windowStart;
	private long lastChangeTime;

	public CallLogObserver(Context mcontext, Handler handler) {
		super(handler);
		context = mcontext;
	}

	@Override
	public void onChange(boolean selfChange) {
		System.out.println("通话记录改变-->" + System.currentTimeMillis());
		lastChangeTime = System.currentTimeMillis();
		// The first change always passes. Later ones pass only 2000 ms or more after the last
		// broadcast, and dropped changes are not replayed. Example: after a broadcast at 0 ms,
		// changes at 500 and 1900 ms are dropped, and one at 2100 ms passes.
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
			Log.i(tag, "更新通话记录");

			if (DialingFragment.isActive) {
				ContentResolver cr = context.getContentResolver();
				// 查询最近插入的一条记录
				String[] strQuery = new String[] { CallLog.Calls._ID, CallLog.Calls.DURATION,
						CallLog.Calls.NUMBER, };
				Cursor mCur = cr.query(CallLog.Calls.CONTENT_URI, strQuery, null, null,
						CallLog.Calls.DATE + " desc limit 1");
				String id;
				if (mCur.moveToFirst()) {
					// 将该记录改写为拨出记录
					id = mCur.getInt(0) + "";
					System.out.println("删除--ID" + id);
					System.out.println("号码-->" + mCur.getString(2));
					ContentValues contentValues = new ContentValues();
					contentValues.put(android.provider.CallLog.Calls._ID,
							Integer.valueOf(id));
					contentValues.put(android.provider.CallLog.Calls.CACHED_NAME ,DialingFragment.dialedName);
					contentValues.put(android.provider.CallLog.Calls.NUMBER,
							DialingFragment.dialedNumber);
					// DATE is set to now so the rewritten row stays newest; the original duration
					// is kept.
					contentValues.put(android.provider.CallLog.Calls.DATE,
							System.currentTimeMillis());
					contentValues.put(android.provider.CallLog.Calls.DURATION,
							mCur.getString(1));
					contentValues.put(android.provider.CallLog.Calls.TYPE,
							CallLog.Calls.OUTGOING_TYPE);
					contentValues.put(android.provider.CallLog.Calls.NEW, 1);

					cr.update(CallLog.Calls.CONTENT_URI, contentValues, "_id=?",
							new String[] { id + "" });
					DialingFragment.isUpdatingCallLog = true;

				}
				mCur.close();
				// Cleared even when no row was found, so each dial gets only one rewrite attempt.
				DialingFragment.isActive = false;
			}

			// Sent whether or not a row was rewritten.
			context.sendBroadcast(new Intent("com.hitalk.searchCallLog"));

			windowStart = lastChangeTime;
			pending = false;
		}

		super.onChange(selfChange);
	}

}
