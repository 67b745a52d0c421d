package com.valriren.smartphone.util;

/**
 * 业务入口：持有电话业务。
 */
public class MyEngine {

	private static MyEngine sInstance;

	private PhoneCallService mPhoneCallService;

	public static synchronized MyEngine getInstance() {
		if (sInstance == null) {
			sInstance = new MyEngine();
		}
		return sInstance;
	}

	public synchronized PhoneCallService getPhoneCallService() {
		if (mPhoneCallService == null) {
			mPhoneCallService = new PhoneCallService();
		}
		return mPhoneCallService;
	}
}
