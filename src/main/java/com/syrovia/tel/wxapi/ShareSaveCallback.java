/*
 * Callback for the share-save POST sent by reportShare. A success body is parsed as JSON and its
 * "msg" text is posted for display. Malformed JSON posts an unknown-error toast, and a request
 * failure posts a failure toast. Each UI step runs through the activity's handler.
 */
package com.syrovia.tel.wxapi;

import com.lidroid.xutils.c.h;

import org.json.JSONException;
import org.json.JSONObject;

class ShareSaveCallback extends com.lidroid.xutils.c.a.d<String> {

	final WXEntryActivity activity;
	
	ShareSaveCallback(WXEntryActivity activity) {
		super();
		this.activity = activity;
	}

	@Override
	public void a(h<String> responseInfo) {
		System.out.println(responseInfo.a);
		try {
			JSONObject j = new JSONObject(responseInfo.a);
			j.optInt("code");
			final String msg = j.optString("msg");
			activity.handler.post(new ShowMessageRunnable(this, msg));
		} catch (JSONException e) {
			e.printStackTrace();
			activity.handler.post(new UnknownErrorRunnable(this));
		}
	}

	@Override
	public void a(com.lidroid.xutils.b.c ex, String strMsg) {
		activity.handler.post(new ShareFailedRunnable(this));
	}
}
