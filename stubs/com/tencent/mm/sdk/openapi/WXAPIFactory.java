/* Stand-in for the WeChat SDK's API factory (com.tencent.mm.sdk.openapi.WXAPIFactory). There is no
   WeChat app here: the API keeps each request the app sends (in `requests`, for tests to read) and
   answers the app's handler only when an intent hands in a response, as WeChat does when it
   starts the app's entry activity again: EXTRA_ERR_CODE holds the response's result code. */
package com.tencent.mm.sdk.openapi;

import android.content.Context;
import android.content.Intent;

import com.tencent.mm.sdk.modelbase.BaseReq;
import com.tencent.mm.sdk.modelbase.BaseResp;

import java.util.ArrayList;
import java.util.List;

public class WXAPIFactory {
	public static final String EXTRA_ERR_CODE = "_wxapi_baseresp_errcode";
	/** Requests sent by the app, oldest first. */
	public static final List<BaseReq> requests = new ArrayList<BaseReq>();

	public static IWXAPI createWXAPI(Context context, String appId, boolean checkSignature) {
		return new Api(appId);
	}

	static class Api implements IWXAPI {
		String appId;
		boolean registered;

		Api(String appId) {
			this.appId = appId;
		}

		public boolean registerApp(String appId) {
			this.appId = appId;
			registered = true;
			return true;
		}

		public boolean handleIntent(Intent intent, IWXAPIEventHandler handler) {
			if (intent == null || !intent.hasExtra(EXTRA_ERR_CODE))
				return false;
			BaseResp resp = new BaseResp();
			resp.errCode = intent.getIntExtra(EXTRA_ERR_CODE, 0);
			handler.onResp(resp);
			return true;
		}

		public boolean sendReq(BaseReq req) {
			if (!registered)
				return false;
			synchronized (requests) {
				requests.add(req);
			}
			return true;
		}
	}
}
