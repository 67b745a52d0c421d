/*
 * Singleton SQLiteOpenHelper for the wifi.db database at schema version 2. It defines a location
 * table for lat and lng, and an accesspoint table whose columns include signal, security,
 * reported, unlockchecked and ukctime.
 */
package com.galsanix.www.wifidao;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public final class WiFiDbHelper extends SQLiteOpenHelper{
	
	private static WiFiDbHelper instance = null;
	
	private WiFiDbHelper(Context context) {
		super(context, "wifi.db", null, 2);
	}

	/**
	 * The first context wins; later calls reuse the helper built from it.
	 */
	public static synchronized WiFiDbHelper getInstance(Context context) {
		if (null == instance) {
			instance = new WiFiDbHelper(context);
		}
		return instance;
	}

	/**
	 * Runs only when the database file is first created, and makes both tables.
	 */
	@Override
	public final void onCreate(SQLiteDatabase db) {
		if(db != null){
			String sql = "create table location("					
							+ " id integer primary key autoincrement,lat text,lng text);";
			db.execSQL(sql);
		}
		
		if(db != null){
			String sql = "create table accesspoint("
							+ "id integer primary key autoincrement,ssid text,bssid text,"
							+ "signal integer,capabilities text,security text,macIconTag integer,"
							+ "reported integer,unlockchecked integer,ukctime integer"
							+ ");";
			db.execSQL(sql);
		}
		
	}

	/**
	 * When an older stored version is found, only accesspoint is dropped and recreated empty, so
	 * its rows are lost while the location table is kept.
	 */
	@Override
	public final void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
		if(db != null){
			String sql = "drop table if exists accesspoint";
			db.execSQL(sql);
			sql = "create table accesspoint("
							+ "id integer primary key autoincrement,ssid text,bssid text,"
							+ "signal integer,capabilities text,security text,macIconTag integer,"
							+ "reported integer,unlockchecked integer,ukctime integer"
							+ ");";
			db.execSQL(sql);
		}
	}

}
