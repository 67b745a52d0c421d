/*
 * Runnable that sets up the activity's WeChat API first and then its QQ API.
 */
package com.syrovia.tel.wxapi;

class InitRunnable implements Runnable {
	
	final WXEntryActivity activity;
	
	InitRunnable(WXEntryActivity activity) {
		super();
		this.activity = activity;
	}
	
	@Override
	public void run() {
		activity.initWeiXin();
		activity.initQQ();
	}
}
