/* Stand-in for the QQ SDK's entry (obfuscated com.tencent.tauth.c). There is no QQ app here: a share
   is kept (its parameters in `requests`, for tests to read) and nothing answers it until a result
   is handed to a(requestCode, resultCode, data, listener) the way QQ answers, through the app's
   onActivityResult with request code 10104: RESULT_CANCELED cancels, EXTRA_ERROR_CODE in data
   fails with that code and EXTRA_ERROR_MESSAGE, else the share is complete with EXTRA_RESPONSE. */
package com.tencent.tauth;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;

public class c {
	public static final int REQUEST_SHARE = 10104;
	public static final String EXTRA_ERROR_CODE = "key_error_code";
	public static final String EXTRA_ERROR_MESSAGE = "key_error_msg";
	public static final String EXTRA_RESPONSE = "key_response";
	/** Share parameters the app has sent, oldest first. */
	public static final List<Bundle> requests = new ArrayList<Bundle>();

	final String appId;

	c(String appId) {
		this.appId = appId;
	}

	public static c a(String appId, Context context) {
		return new c(appId);
	}

	/** Shares to QQ; the answer comes back through the activity's onActivityResult. */
	public void a(Activity activity, Bundle params, b_2 listener) {
		synchronized (requests) {
			requests.add(new Bundle(params));
		}
	}

	/** Hands a result QQ gave back to the listener; false when it is not a QQ share's result. */
	public static boolean a(int requestCode, int resultCode, Intent data, b_2 listener) {
		if (requestCode != REQUEST_SHARE)
			return false;
		if (resultCode == Activity.RESULT_CANCELED)
			listener.onCancel();
		else if (data != null && data.hasExtra(EXTRA_ERROR_CODE))
			listener.onError(new d(data.getIntExtra(EXTRA_ERROR_CODE, -1), data.getStringExtra(EXTRA_ERROR_MESSAGE)));
		else
			listener.onComplete(data == null ? null : data.getStringExtra(EXTRA_RESPONSE));
		return true;
	}
}
