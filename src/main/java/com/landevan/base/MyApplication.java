package com.landevan.base;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.graphics.Typeface;
import android.provider.Settings;

import com.landevan.bean.CallLogBean;
import com.landevan.bean.Contact;
import com.valriren.smartphone.NgnApplication;

import java.util.ArrayList;
import java.util.List;

/**
 * The app's Application. Holds what the screens share: the signed-in account (shareTitle is the
 * user name, shareText the password, shareUrl the IM flag), the channel and device ids, the
 * values the config requests bring (CacheHandler), and the contact and call-log lists that the
 * list services fill.
 */
public class MyApplication extends NgnApplication {
	public static Context appContext;
	public static String channelId;
	public static String deviceId;
	public static Typeface appTypeface;
	public static String shareTitle;
	public static String shareText;
	public static String shareUrl;
	public static String defaultFlag;
	public static String apiKey;
	public static String appSecret;
	public static String defaultHost;
	public static String defaultUrl;
	public static String qqId;
	public static String wechatId;
	public static String weiboId;
	public static String servicePhone = "4000000000";

	private List<Contact> itemList = new ArrayList<Contact>();
	private List<String> nameList = new ArrayList<String>();
	private List<CallLogBean> topList = new ArrayList<CallLogBean>();
	private List<Contact> serviceList = new ArrayList<Contact>();
	private String accountName;

	@Override
	public void onCreate() {
		super.onCreate();
		appContext = getApplicationContext();
		appTypeface = Typeface.DEFAULT;
		com.yf.update.UpdateChecker.init(this);
		deviceId = Settings.Secure.getString(getContentResolver(), Settings.Secure.ANDROID_ID);
		try {
			ApplicationInfo info = getPackageManager().getApplicationInfo(getPackageName(), PackageManager.GET_META_DATA);
			channelId = info.metaData.getString("UMENG_CHANNEL");
		} catch (PackageManager.NameNotFoundException e) {
			e.printStackTrace();
		}
	}

	public static Context getAppContext() {
		return appContext;
	}

	public List<Contact> getItemList() {
		return itemList;
	}

	public void setItemList(List<Contact> itemList) {
		this.itemList = itemList;
	}

	public List<String> getNameList() {
		return nameList;
	}

	public void setNameList(List<String> nameList) {
		this.nameList = nameList;
	}

	public List<CallLogBean> getTopList() {
		return topList;
	}

	public void setTopList(List<CallLogBean> topList) {
		this.topList = topList;
	}

	public List<Contact> getServiceList() {
		return serviceList;
	}

	public String getAccountName() {
		return accountName;
	}

	public void setAccountName(String accountName) {
		this.accountName = accountName;
	}
}
