/*
 * Handles the reply to an access-point request. The body is parsed into a common result. On status
 * 200 its data field is Base64-decoded, RSA-decrypted with the app's public key from a raw
 * resource, and read by Gson into an array of access points for the callback. Any other status
 * forwards the server's own status and message. A body that cannot be parsed at all reports
 * Integer.MAX_VALUE. A null callback means every outcome is dropped.
 */
package com.galsanix.www.interactive;

import android.content.Context;
import android.util.Base64;

import com.android.volley.Response.Listener;
import com.google.gson.Gson;
import com.galsanix.www.interactive.been.Access_Point;
import com.galsanix.www.interactive.been.WiFiCommonResult;
import com.galsanix.www.interactive.callback.ApplyAccessPointCallback;
import com.galsanix.www.interactive.rsa.AppCredentials;
import com.galsanix.www.interactive.rsa.CommonDeal;
import com.galsanix.www.interactive.rsa.RsaUtil;

import java.io.InputStream;
import java.security.PublicKey;

final class ApplyAccessPointResponseListener implements Listener<String> {
	/**
	 * Needed on each 200 reply to open the public-key raw resource through the application
	 * context.
	 */
	final Context context;
	final ApplyAccessPointCallback callback;
	
	ApplyAccessPointResponseListener(Context context, ApplyAccessPointCallback callback) {
		this.context = context;
		this.callback = callback;
	}
	
	@Override
	public void onResponse(String response) {
		WiFiCommonResult pojo = CommonDeal.parseWiFiCommonResult(response, WiFiCommonResult.class);
		
		if (pojo != null) {
			if (200 == pojo.status) {
				// decrypt with public key
				try {
					InputStream is = context.getApplicationContext().getResources().openRawResource(AppCredentials.PUBLIC_KEY_RESOURCE);
					PublicKey key = RsaUtil.loadPublicKey(is);
					byte[] encrypted = Base64.decode(pojo.data, Base64.DEFAULT);
					byte[] decrypted = RsaUtil.decrypt(encrypted, key);
					String decryptedStr = new String(decrypted);
					// String 转 json
					Gson gson = new Gson();
					// Gson is asked for an array, so the decrypted text must be a JSON array; any
					// other shape throws and lands in the catch branch below.
					Access_Point[] accessPoint = gson.fromJson(decryptedStr, Access_Point[].class);
					if (callback != null) {
						callback.onApplySuccess(accessPoint);
					}
				} catch (Exception e) {
					// A failed read, decode, decryption or parse is printed and reported to the
					// callback as a parse failure.
					e.printStackTrace();
					if (callback != null) {
						callback.onApplyFailure(Integer.MAX_VALUE, "数据解析失败");
					}
				}
			} else {
				if (callback != null) {
					callback.onApplyFailure(pojo.status, pojo.message);
				}
			}
		} else {
			if (callback != null) {
				callback.onApplyFailure(Integer.MAX_VALUE, "数据解析失败");
			}
		}
	}
}
