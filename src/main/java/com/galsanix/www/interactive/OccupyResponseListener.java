/*
 * Maps the occupy reply to the callback. Status 200 is success, any other status passes the
 * server's status and message, and an unparseable body gives Integer.MAX_VALUE.
 */
package com.galsanix.www.interactive;

import com.android.volley.Response.Listener;
import com.galsanix.www.interactive.been.WiFiCommonResult;
import com.galsanix.www.interactive.callback.OccupyWiFiCallback;
import com.galsanix.www.interactive.rsa.CommonDeal;

final class OccupyResponseListener implements Listener<String> {
	final OccupyWiFiCallback callback;
	
	OccupyResponseListener(OccupyWiFiCallback callback) {
		this.callback = callback;
	}
	
	@Override
	public void onResponse(String response) {
		// Any reply, even an error status, clears the shared counter so the next failure starts a
		// fresh round of retries.
		RequestSender.occupyRetries = 0;
		WiFiCommonResult pojo = CommonDeal.parseWiFiCommonResult(response, WiFiCommonResult.class);
		if (pojo != null) {
			if (200 == pojo.status) {	
				if (callback != null) {
					callback.onOccupySuccess();
				}
			} else {
				if (callback != null) {
					callback.onOccupyFailure(pojo.status, pojo.message);
				}
			}
		} else {
			if (callback != null) {
				callback.onOccupyFailure(Integer.MAX_VALUE, "数据解析失败");
			}
		}
				
	}
}
