/*
 * Handles the reply to a connect-feedback post. Any reply clears the shared feedbackRetries
 * counter. A 200 reply has its data Base64-decoded and RSA-decrypted with the public key from the
 * raw resource, and exceptions are only printed. Other statuses and unparseable bodies are
 * ignored, and nothing is passed onward.
 */
package com.galsanix.www.interactive;

import android.content.Context;
import android.util.Base64;

import com.android.volley.Response.Listener;
import com.galsanix.www.interactive.been.WiFiCommonResult;
import com.galsanix.www.interactive.rsa.AppCredentials;
import com.galsanix.www.interactive.rsa.CommonDeal;
import com.galsanix.www.interactive.rsa.RsaUtil;

import java.io.IOException;
import java.io.InputStream;
import java.security.PublicKey;

final class VerifyResponseListener implements Listener<String> {
	final Context context;
	
	VerifyResponseListener(Context context) {
		this.context = context;
		
	}
	
	@Override
	public void onResponse(String response) {
		// The reset comes before parsing, so even an error status or garbled body ends the retry
		// round counted by FeedbackErrorListener.
		RequestSender.feedbackRetries = 0;
		WiFiCommonResult pojo = CommonDeal.parseWiFiCommonResult(response, WiFiCommonResult.class);
		// 验证返回结果结果
		if (pojo != null) {
			if (200 == pojo.status) {
				
				try {
					InputStream is = context.getApplicationContext().getResources().openRawResource(AppCredentials.PUBLIC_KEY_RESOURCE);
					PublicKey key = RsaUtil.loadPublicKey(is);
					byte[] encrypted = Base64.decode(pojo.data, Base64.DEFAULT);
					byte[] decrypted = RsaUtil.decrypt(encrypted, key);
					String decryptedStr = new String(decrypted);
					new StringBuilder().append(decryptedStr);
				} catch (IOException e) {
					e.printStackTrace();
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
		}
				
	}
}
