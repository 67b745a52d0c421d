/*
 * Keeps one shared list of open activities so they can be closed together; activities join with
 * addActivity and leave with removeActivity. exitApp and finishAll both finish every listed
 * activity and empty the list, but only exitApp first stores is_running as false.
 */
package com.landevan.utils;

import android.app.Activity;

import com.landevan.base.MyApplication;

import java.util.LinkedList;

public class ActivityStack {
	public LinkedList<Activity> activities = new LinkedList<Activity>();
	private static ActivityStack instance;
	/**
	 * Built when the single instance is first created, so MyApplication.appContext must already be
	 * set by then.
	 */
	private PrefsHelper preferences = new PrefsHelper(MyApplication.appContext);
	
	public static ActivityStack getInstance() {
		if(instance == null) {
			synchronized (ActivityStack.class) {
				if(instance == null) {
					instance = new ActivityStack();
				}
			}
		}
		
		return instance;
	}

	public void addActivity(Activity activity) {
		activities.add(activity);
	}
	
	public void exitApp() {
		preferences.putBoolean("is_running", false);
		preferences.commit();
		for(Activity activity :activities) {
			activity.finish();
		}
		activities.clear();
	}
	
	public void finishAll() {
		for(Activity activity :activities) {
			activity.finish();
		}
		activities.clear();
	}
	
	public void removeActivity(Activity activity) {
		activities.remove(activity);
	}
}
