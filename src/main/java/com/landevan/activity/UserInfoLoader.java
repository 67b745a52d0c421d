/*
 * Fires the configuration downloads: six typed requests to the earn-config URL and one to the
 * about-us URL. Each reply goes through its callback to CacheHandler, which writes the value into
 * MyApplication's static fields. The handler is created with the Handler no-argument constructor,
 * so the constructing thread must have a Looper, and the messages are handled on that thread.
 */
package com.landevan.activity;

import android.os.Handler;

import com.landevan.net.HttpRequest;
import com.landevan.net.RequestManager;
import com.landevan.net.RequestQueue;
import com.landevan.utils.StringPair;
import com.landevan.utils.UrlConstants;

import java.util.ArrayList;
import java.util.List;

public class UserInfoLoader {
	Handler handler;
	
	public UserInfoLoader() {
		handler=new CacheHandler(this);
	}
	
	public void loadAll(){
		// Types 8, 1, 2, 4, 5 and 6 match CacheHandler cases. Code 7 comes from loadExtra instead.
		loadType(8);
		loadType(1);
		loadType(2);
		loadType(4);
		loadType(5);
		loadType(6);
		loadExtra();
	}
	
	private void loadType(int type){
		List<StringPair> params = new ArrayList<StringPair>();
		// The type goes in as a string parameter, and the same number becomes msg.what in
		// TypeCallback.
		params.add(new StringPair("type", ""+type));
		
		HttpRequest request = new HttpRequest(UrlConstants.EARN_CONFIG_URL, params,
				new TypeCallback(this, type));
		RequestManager.getInstance().execute(request);
		// Each request is executed and also recorded in RequestQueue's list.
		RequestQueue.getRequests().add(request);
	}
	
	private void loadExtra() {
		// No parameters are sent. ProfileCallback takes field 1 of the reply and posts it as code
		// 7.
		HttpRequest request = new HttpRequest(UrlConstants.ABOUT_US_URL, null,
				new ProfileCallback(this));
		RequestManager.getInstance().execute(request);
		RequestQueue.getRequests().add(request);
	}	
}
