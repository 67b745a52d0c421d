package com.landevan.utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Wraps the private "hitalk_mobile" SharedPreferences file behind one Editor that is created in
 * the constructor. The put and remove calls only stage changes on that editor. They reach storage
 * and become visible to the getters only after commit().
 */
public class PrefsHelper {
    private SharedPreferences.Editor editor;
    private SharedPreferences prefs = null;
    private Context context;

    public PrefsHelper(Context context) {
        this.context = context;
        prefs = this.context.getSharedPreferences("hitalk_mobile", Context.MODE_PRIVATE);
        // One editor is shared by all puts, so the changes gathered between commits are written
        // together.
        editor = prefs.edit();
    }

    public String getString(String key, String defaultValue) {
        return prefs.getString(key, defaultValue);
    }

    public int getInt(String key, int defaultValue) {
        return prefs.getInt(key, defaultValue);
    }

    public boolean getBoolean(String key, boolean defaultValue) {
        return prefs.getBoolean(key, defaultValue);
    }

    public void putString(String key, String value) {
        editor.putString(key, value);
    }

    public void putInt(String key, int value) {
        editor.putInt(key, value);
    }

    public void putBoolean(String key, boolean value) {
        editor.putBoolean(key, value);
    }

    public void remove(String key) {
        editor.remove(key);
    }

    /**
     * Writes the staged changes synchronously on the calling thread.
     */
    public void commit() {
        editor.commit();
    }
}
