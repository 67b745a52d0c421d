/*
 * Handles the server reply to an update check. An empty body or unparseable JSON is reported as an
 * error. A version code no newer than the installed one, or equal to the ignored one, gives
 * onNoUpdate. Otherwise the listener is told and DialogActivity is started with the UpdateInfo.
 * Transport failures go straight to onError, and UpdateChecker.init must have set appContext
 * before a reply arrives.
 */
package com.yf.update;

import android.content.Intent;
import android.text.TextUtils;

import com.yf.update.exception.HttpException;
import com.yf.update.http.HttpResponse2;
import com.yf.update.http.ResponseHandler;
import com.yf.update.dialog.DialogActivity;
import com.yf.update.util.VersionHelper;

class UpdateCallback extends ResponseHandler<String> {

	private final UpdateListener listener;

	UpdateCallback(UpdateListener listener) {
		this.listener = listener;
	}

	@Override
	public void onSuccess(HttpResponse2<String> response) {
		System.out.println(response.result);
		
		if(!TextUtils.isEmpty(response.result)) {
			// Removing every bracket lets a one-element JSON array parse as a single object; e.g.
			// [{...}] becomes {...}. Brackets inside string values are removed too.
			UpdateInfo info = UpdateInfo.parse(response.result.replace("[","").replace("]",""));
			if(info != null) {
				// if there is new version
				if(info.getVersionCode() > VersionHelper.getVersionCode(UpdateChecker.appContext)) {
					// if the version is ignored by user
					if(UpdateChecker.isIgnoredVersion(info.getVersionCode())) {
						if(listener != null) {
							listener.onNoUpdate();
						}
					} else {
						if(listener != null) {
							listener.onUpdateAvailable(info);
						}

						Intent i = new Intent(UpdateChecker.appContext, DialogActivity.class);
						// NEW_TASK is required because the activity is started from a non-activity
						// context.
						i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
						i.putExtra("UpdateInfo", info);
						UpdateChecker.appContext.startActivity(i);
					}
				} else {
					if(listener != null) {
						listener.onNoUpdate();
					}
				}
			} else {
				if(listener != null) {
					listener.onError(new Exception("解析json后返回null，请检查json格式"), "");
				}
			}
		} else {
			if(listener != null) {
				listener.onError(new Exception("从服务器获取json为空"), "");
			}
		}
	}

	@Override
	public void onFailure(HttpException e, String msg) {
		e.printStackTrace();
		if(listener != null) {
			listener.onError(e, msg);
		}
	}
}
