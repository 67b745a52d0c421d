/*
 * Checks the reply to a WiFi report that has a callback. On status 200 the data field is
 * Base64-decoded and RSA-decrypted with the public key from the raw resource. Success is signalled
 * only if that does not throw. A failed decryption reports the server's status 200 with
 * parse-failure text. Other statuses pass the server's status and message, and an unparseable body
 * reports 0.
 */
package com.galsanix.www.interactive;

import android.content.Context;
import android.util.Base64;

import com.android.volley.Response.Listener;
import com.galsanix.www.interactive.been.WiFiCommonResult;
import com.galsanix.www.interactive.callback.ReportListener;
import com.galsanix.www.interactive.rsa.AppCredentials;
import com.galsanix.www.interactive.rsa.CommonDeal;
import com.galsanix.www.interactive.rsa.RsaUtil;

import java.io.IOException;
import java.io.InputStream;
import java.security.PublicKey;

final class ReportWiFisResponseListener implements Listener<String> {
	final Context context;
	final ReportListener reportCallback;
	
	ReportWiFisResponseListener(Context context, ReportListener reportCallback) {
		this.context = context;
		this.reportCallback = reportCallback;
	}
	
	@Override
	public void onResponse(String response) {
		WiFiCommonResult pojo = CommonDeal.parseWiFiCommonResult(response, WiFiCommonResult.class);
		// 验证返回结果结果
		if (pojo != null) {
			if (200 == pojo.status) {
				// 用公钥解密
				try {
					InputStream is = context.getApplicationContext().getResources().openRawResource(AppCredentials.PUBLIC_KEY_RESOURCE);
					PublicKey key = RsaUtil.loadPublicKey(is);
					byte[] encrypted = Base64.decode(pojo.data, Base64.DEFAULT);
					byte[] decrypted = RsaUtil.decrypt(encrypted, key);
					// The decrypted string is discarded, so success depends only on decoding and
					// decryption completing, not on the content.
					new String(decrypted);	
					if (reportCallback != null) {
						reportCallback.onReportSuccess();
					}
				} catch (IOException e) {
					// Both catch branches behave the same, so any exception from reading the key
					// onward takes this path.
					e.printStackTrace();
					if (reportCallback != null) {
						reportCallback.onReportFailure(pojo.status, "数据解析失败");
					}
				} catch (Exception e) {
					e.printStackTrace();
					if (reportCallback != null) {
						reportCallback.onReportFailure(pojo.status, "数据解析失败");
					}
				}
			} else {
				if (reportCallback != null) {
					reportCallback.onReportFailure(pojo.status, pojo.message);
				}
			}
		} else {
			if (reportCallback != null) {
				reportCallback.onReportFailure(0, "数据解析失败");
			}
		}
						
	}
}
