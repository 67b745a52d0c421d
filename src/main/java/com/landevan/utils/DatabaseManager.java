package com.landevan.utils;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import com.landevan.base.MyApplication;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.HashMap;
import java.util.Map;

/**
 * Opens the app's SQLite databases once and keeps them open. The area database
 * (china_Province_city_zone.db) is built at first use from the asset of the same name ending in
 * .txt, one province a line: "name|remark|city,city,...". Provinces are numbered from 1 in file
 * order; that number is both ProID and ProSort.
 */
public class DatabaseManager {
	private static DatabaseManager instance;
	private final Map<String, SQLiteDatabase> databases = new HashMap<String, SQLiteDatabase>();

	public static synchronized DatabaseManager getInstance() {
		if (instance == null) {
			instance = new DatabaseManager();
		}
		return instance;
	}

	public synchronized SQLiteDatabase getDatabase(String name) {
		SQLiteDatabase db = databases.get(name);
		if (db == null) {
			Context context = MyApplication.getAppContext();
			db = context.openOrCreateDatabase(name, Context.MODE_PRIVATE, null);
			if (db.getVersion() == 0) {
				build(context, db, name.replace(".db", ".txt"));
			}
			databases.put(name, db);
		}
		return db;
	}

	private void build(Context context, SQLiteDatabase db, String asset) {
		db.beginTransaction();
		try {
			db.execSQL("create table T_Province (ProID integer primary key, ProName text, ProSort integer, ProRemark text)");
			db.execSQL("create table T_City (CityID integer primary key, CityName text, ProID integer, CitySort integer)");
			BufferedReader reader = new BufferedReader(new InputStreamReader(context.getAssets().open(asset), "UTF-8"));
			int proId = 0;
			for (String line; (line = reader.readLine()) != null;) {
				String[] parts = line.split("\\|");
				proId++;
				db.execSQL("insert into T_Province values (?,?,?,?)", new Object[] {proId, parts[0], proId, parts[1]});
				String[] cities = parts[2].split(",");
				for (int i = 0; i < cities.length; i++) {
					db.execSQL("insert into T_City (CityName, ProID, CitySort) values (?,?,?)", new Object[] {cities[i], proId, i + 1});
				}
			}
			reader.close();
			db.setVersion(1);
			db.setTransactionSuccessful();
		} catch (IOException e) {
			e.printStackTrace();
		} finally {
			db.endTransaction();
		}
	}
}
