/*
 * Stores scanned access points in the accesspoint table of the helper's SQLite database and tracks
 * whether each one has been reported, using SSID and BSSID as the lookup pair. Each database
 * method locks on the shared helper, reopens the writable database if an earlier call closed it,
 * does its work, and closes the database again in a finally block. Every call therefore ends with
 * the handle closed, and the next call reopens it. A single location is kept only in memory and is
 * never written to the database. A static instance is handed out through getInstance.
 */
package com.galsanix.www.wifidao;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.text.TextUtils;

import com.galsanix.www.been.WiFiLocation;

public class WiFiDao {
    /**
     * Shared handle that each operation closes at the end and that getDatabase reopens.
     */
    private SQLiteDatabase database;
    private WiFiDbHelper dbHelper;
    private static WiFiDao instance = null;
    /**
     * Only saveLocation sets this, and it lives in memory only.
     */
    private WiFiLocation location = null;

    /**
     * Opens the writable database right away; with a null context, both the helper and the
     * database fields stay null.
     */
    public WiFiDao(final Context mConxtext) {
        if (null != mConxtext) {
            dbHelper = WiFiDbHelper.getInstance(mConxtext);
            database = dbHelper.getWritableDatabase();
        }
    }

    /**
     * Needed because every operation closes the database when it finishes. Callers ignore the
     * return value and use the field, which this refreshes.
     */
    private SQLiteDatabase getDatabase() {
        if (!database.isOpen()) {
            database = dbHelper.getWritableDatabase();
        }
        return database;
    }

    /**
     * Only the first call's context is used; later calls get the same instance whatever context
     * they pass.
     */
    public static synchronized WiFiDao getInstance(final Context mConxtext) {
        if (null == instance) {
            instance = new WiFiDao(mConxtext);
        }
        return instance;
    }

    /**
     * Accepts the location only when both lat and lng are non-empty; otherwise the previously kept
     * location stays.
     */
    public final void saveLocation(final WiFiLocation location) {
        if (!TextUtils.isEmpty(location.lat) && !TextUtils.isEmpty(location.lng)) {
            this.location = location;
        }
    }

    public final void saveAccessPoint(final String ssid, final String bssid, final int signal,
                                      final String capabilities, final String security) {
        // Rows without an SSID or a BSSID are skipped before any database access.
        if (TextUtils.isEmpty(ssid) || TextUtils.isEmpty(bssid))
            return;

        // Locking on the helper singleton serializes this with the other operations, which share
        // the one handle and close it.
        synchronized (dbHelper) {
            try {
                getDatabase();
                String[] columns = {
                        "id", "ssid", "bssid", "capabilities", "security", "macIconTag"
                };
                String[] values = {
                        ssid, bssid
                };
                // The SSID and BSSID pair serves as the row identity here, though the table schema
                // puts no unique constraint on it.
                Cursor cursor = database.query("accesspoint", columns, "ssid=? and bssid=?", values, null, null, null, null);
                try {
                // Update or insert: if a row exists, the first match's id is used to overwrite its
                // fields; otherwise a new row is inserted. Both paths reset macIconTag to 0. The
                // update leaves reported as it was, while the insert leaves it null, which
                // isReported reads as false.
                if (cursor.getCount() > 0) {
                    if (cursor.moveToFirst()) {
                        int id_index = cursor.getColumnIndex("id");
                        int id = cursor.getInt(id_index);
                        String[] args = {
                                String.valueOf(id)
                        };
                        ContentValues cValues = new ContentValues();
                        cValues.put("ssid", ssid);
                        cValues.put("bssid", bssid);
                        cValues.put("signal", signal);
                        cValues.put("capabilities", capabilities);
                        cValues.put("security", security);
                        cValues.put("macIconTag", 0);
                        database.update("accesspoint", cValues, "id=?", args);
                    }
                } else {
                    ContentValues cValues = new ContentValues();
                    cValues.put("ssid", ssid);
                    cValues.put("bssid", bssid);
                    cValues.put("signal", signal);
                    cValues.put("capabilities", capabilities);
                    cValues.put("security", security);
                    cValues.put("macIconTag", 0);
                    database.insert("accesspoint", null, cValues);
                }
                } finally {
                    cursor.close();
                }
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                // Closing here forces the next call to reopen through getDatabase.
                closeDatabase();
            }
        }
    }

    /**
     * Sets reported to 1 on every row matching the pair and returns true only if at least one row
     * changed. For example, a pair never saved updates 0 rows and returns false.
     */
    public final boolean markReported(final String ssid, final String bssid) {
        boolean success_flag = true;
        synchronized (dbHelper) {
            try {
                getDatabase();
                String[] where_args = {
                        ssid, bssid
                };
                ContentValues cValues = new ContentValues();
                cValues.put("reported", 1);
                long result = database.update("accesspoint", cValues, "ssid=? AND bssid=?",
                        where_args);
                if (result <= 0) {
                    success_flag = false;
                }
            } catch (Exception e) {
                e.printStackTrace();
                // The finally block still runs after this return, so the database is closed on
                // failure too.
                return false;
            } finally {
                closeDatabase();
            }
            return success_flag;
        }
    }

    /**
     * Returns true only when the first matching row's reported column reads as "1". A missing row,
     * a null column, or any exception gives false.
     */
    public final boolean isReported(final String ssid, final String bssid) {
        boolean reported_flag = false;
        synchronized (dbHelper) {
            try {
                getDatabase();
                String[] columns = {
                        "ssid", "bssid", "reported"
                };
                String[] values = {
                        ssid, bssid
                };

                Cursor cursor = database.query("accesspoint", columns, "ssid=? and bssid=?", values, null, null, null, null);
                try {
                if (cursor.getCount() > 0) {
                    if (cursor.moveToFirst()) {
                        // getString on an integer column yields its text form, so the 1 written by
                        // markReported compares equal to "1".
                        String reported = cursor.getString(cursor.getColumnIndex("reported"));
                        if (reported != null && reported.equals("1")) {
                            reported_flag = true;
                        }

                    }
                }
                } finally {
                    cursor.close();
                }
            } catch (Exception e) {
                e.printStackTrace();
                return reported_flag;
            } finally {
                closeDatabase();
            }
            return reported_flag;
        }
    }

    /**
     * Closes only if the database is open, so repeated calls do no harm.
     */
    public void closeDatabase() {
        if (database.isOpen()) {
            database.close();
        }
    }

    /**
     * Returns the last location that saveLocation accepted, or null if none was.
     */
    public WiFiLocation getWiFiLocation() {
        if (location != null) {
            return location;
        } else {
            return null;
        }
    }
}
