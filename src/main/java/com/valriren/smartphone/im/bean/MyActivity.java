package com.valriren.smartphone.im.bean;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;

/**
 * 聊天界面的基类：把 IM 服务器的消息广播（"cn.com.message"）交给 getMessage。
 */
public abstract class MyActivity extends Activity {

	private BroadcastReceiver msgReceiver = new BroadcastReceiver() {

		@Override
		public void onReceive(Context context, Intent intent) {
			getMessage(intent.getStringExtra("message"));
		}
	};

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		registerReceiver(msgReceiver, new IntentFilter("cn.com.message"));
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		unregisterReceiver(msgReceiver);
	}

	/**
	 * 当收到信息时调用该方法
	 */
	public abstract void getMessage(String message);
}
