/*
 * Handles the reply to a WiFi report sent without a callback. A 200 reply has its data decoded and
 * decrypted with the public key, and exceptions are only printed. Other statuses and unparseable
 * bodies are ignored, so the sender never learns the outcome.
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

final class ReportWiFisVerifyListener implements Listener<String> {
	final Context context;
	
	ReportWiFisVerifyListener(Context context) {
		this.context = context;		
	}
	
	@Override
	public void onResponse(String response) {
		WiFiCommonResult pojo = CommonDeal.parseWiFiCommonResult(response, WiFiCommonResult.class);
		// 验证返回结果结果
		if (pojo != null) {
			if (200 == pojo.status) {
				try {
					// The key resource is opened on every 200 reply through the context; a null
					// context throws here and is caught by the Exception branch.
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
