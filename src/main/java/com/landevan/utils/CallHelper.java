/*
 * Opens the call screen only when the device reports a mobile or Wi-Fi connection; otherwise it
 * shows a dialog whose positive button opens system settings and whose negative button closes it.
 */
package com.landevan.utils;

import android.content.Context;
import android.content.Intent;

import com.landevan.activity.dialing.CallUp;
import com.landevan.view.MessageDialog;
import com.landevan.view.MessageDialogBuilder;

public class CallHelper {

	public static void doCall(Context context, String name, String phoneNumber) {
		if(!DeviceInfo2.isNetworkConnected(context)) {
			
			final MessageDialog dialog = new MessageDialogBuilder(context)
				.setMessage("打开网络连接")
				.setTitle("拨打电话需会用到极少量的流量哦！请先打开网络连接~")
				.setPositiveButton("去设置", new OpenSettingsClickListener(context))
				.setNegativeButton("取消", new DismissClickListener())
				.create();
			
			if(!dialog.isShowing()) {
				dialog.show();
			}
			
		}else {
			Intent intent = new Intent(context, CallUp.class);
			// Extras are added only for non-null values, so CallUp finds telNum or telName absent
			// rather than null.
			if(phoneNumber != null) {
				intent.putExtra("telNum", phoneNumber);
			}
			if(name != null) {
				intent.putExtra("telName", name);
			}
			context.startActivity(intent);
		}
	}
}
