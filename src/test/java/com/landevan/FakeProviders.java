package com.landevan;

import static android.os.Looper.getMainLooper;
import static org.robolectric.Shadows.shadowOf;

import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;
import android.provider.CallLog;

import com.landevan.base.MyApplication;
import com.landevan.services.T9Service;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/**
 * Test stand-ins for the phone's call-log, contacts and SMS providers: one in-memory SQLite table each
 * (call_log: calls; com.android.contacts: the phone rows T9Service reads; sms: texts), under the
 * column names of CallLog.Calls, ContactsContract.CommonDataKinds.Phone and Telephony.Sms.
 */
public class FakeProviders extends ContentProvider {
	private SQLiteDatabase db;

	/** Registers both providers; returns the call-log one, then the contacts one. */
	public static FakeProviders[] register() {
		return new FakeProviders[] { Robolectric.setupContentProvider(FakeProviders.class, "call_log"),
				Robolectric.setupContentProvider(FakeProviders.class, "com.android.contacts") };
	}

	/**
	 * Registers both with a few contacts (张三 with three numbers, 李四, Tom) and calls, and lets
	 * T9Service fill the application's lists from them, as the app does at start.
	 */
	public static FakeProviders[] withLists() throws InterruptedException {
		FakeProviders[] p = register();
		p[1].phone(7, "张三", "ZHANG SAN", "139 0000 0011");
		p[1].phone(7, "张三", "ZHANG SAN", "13900000012");
		p[1].phone(7, "张三", "ZHANG SAN", "13900000013");
		p[1].phone(8, "李四", "LI SI", "13900000021");
		p[1].phone(9, "Tom", "TOM", "13900000031");
		p[0].call("13900000011", "张三", CallLog.Calls.INCOMING_TYPE, 30);
		p[0].call("13900000011", "张三", CallLog.Calls.MISSED_TYPE, 20);
		p[0].call("13900000012", "张三", CallLog.Calls.OUTGOING_TYPE, 10);
		p[0].call("13900000013", "张三", CallLog.Calls.OUTGOING_TYPE, 5);
		p[0].call("13900000021", null, CallLog.Calls.OUTGOING_TYPE, 1);
		p[0].call("02160000000", null, 4, 2);
		p[0].call("01088886666", null, CallLog.Calls.MISSED_TYPE, 60 * 24 * 3);
		MyApplication app = (MyApplication) RuntimeEnvironment.getApplication();
		Robolectric.buildService(T9Service.class).create();
		for (int i = 0; i < 500 && (app.getItemList().size() < 3 || app.getTopList().isEmpty()); i++) {
			Thread.sleep(10);
			shadowOf(getMainLooper()).idle();
		}
		return p;
	}

	@Override
	public boolean onCreate() {
		db = SQLiteDatabase.create(null);
		db.execSQL("create table calls (_id integer primary key autoincrement, number text, date integer,"
				+ " duration integer, type integer, new integer, name text)");
		db.execSQL("create table phones (_id integer primary key autoincrement, display_name text, data1 text,"
				+ " sort_key text, contact_id integer, photo_id integer, lookup text)");
		db.execSQL("create table sms (_id integer primary key autoincrement, address text, body text, date integer)");
		return true;
	}

	private String table(Uri uri) {
		if (uri.getAuthority().equals("call_log")) {
			return "calls";
		}
		if (uri.getAuthority().equals("sms")) {
			return "sms";
		}
		return uri.getPath().startsWith("/data/phones") ? "phones" : null;
	}

	@Override
	public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sortOrder) {
		// the platform's LOCALIZED collation is Android's own; plain order here
		return db.query(table(uri), projection, selection, args, null, null,
				sortOrder == null ? null : sortOrder.replace("COLLATE LOCALIZED", ""));
	}

	@Override
	public Uri insert(Uri uri, ContentValues values) {
		if (table(uri) == null) {
			return null;
		}
		long id = db.insert(table(uri), null, values);
		getContext().getContentResolver().notifyChange(uri, null);
		return ContentUris.withAppendedId(uri, id);
	}

	@Override
	public int delete(Uri uri, String selection, String[] args) {
		int n = db.delete(table(uri), selection, args);
		getContext().getContentResolver().notifyChange(uri, null);
		return n;
	}

	@Override
	public int update(Uri uri, ContentValues values, String selection, String[] args) {
		return db.update(table(uri), values, selection, args);
	}

	@Override
	public String getType(Uri uri) {
		return null;
	}

	/** A call-log row: the number, its cached name (may be null), type and age in minutes. */
	public void call(String number, String name, int type, int minutesAgo) {
		ContentValues v = new ContentValues();
		v.put("number", number);
		v.put("name", name);
		v.put("type", type);
		v.put("duration", 65);
		v.put("date", System.currentTimeMillis() - minutesAgo * 60000L);
		db.insert("calls", null, v);
	}

	/** A contact's phone row. */
	public void phone(int contactId, String name, String sortKey, String number) {
		ContentValues v = new ContentValues();
		v.put("contact_id", contactId);
		v.put("display_name", name);
		v.put("sort_key", sortKey);
		v.put("data1", number);
		v.put("photo_id", 0);
		db.insert("phones", null, v);
	}

	public Cursor rows(String sql, String... args) {
		return db.rawQuery(sql, args);
	}
}
