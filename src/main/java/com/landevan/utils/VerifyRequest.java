/*
 * Builds the verification payload the server checks: a JSON object of device identifiers plus one
 * key and value, which callers encrypt with AesCrypto and send as yktel-agent. HttpUtil.httpPost
 * uses it with key "uname", and requestVerifyCode uses it for SMS code requests.
 */
package com.landevan.utils;

import android.content.Context;

import com.lidroid.xutils.HttpUtils;
import com.landevan.base.MyApplication;

import org.json.JSONException;
import org.json.JSONObject;

public class VerifyRequest {

	/**
	 * Read once at class initialization, so MyApplication.appContext must be set before this class
	 * is first used.
	 */
	private static Context appContext = MyApplication.appContext;

	public static void requestVerifyCode(String mobile,
			com.lidroid.xutils.c.a.d<String> callBack) {
		HttpUtils httpUtils = new HttpUtils();
		httpUtils.a(0);
		com.lidroid.xutils.c.f params = new com.lidroid.xutils.c.f();
		// If building or encrypting fails, the error is printed and the request is still sent with
		// the phone number.
		try {
			String verifyString = buildVerifyJson("phoneNumbe", mobile);
			String verifyResult = AesCrypto.getInstance().encryptDefault(
					verifyString);
			params.a("yktel-agent", verifyResult);
		} catch (Exception | LinkageError e) {
			e.printStackTrace();
		}
		params.b("phoneNumbe", mobile);
		httpUtils.send(com.lidroid.xutils.c.b.d.GET, UrlConstants.GET_SMS_CODE_URL, params,
				callBack);

	}

	/**
	 * Produces an object with imei, mobileId (the Android ID), verifyKey and verifyValue; returns
	 * null if building the JSON throws.
	 */
	public static String buildVerifyJson(String verifyKey, String verifyValue) {
		JSONObject localJSONObject = null;
		String result = null;
		try {
			localJSONObject = new JSONObject();
			localJSONObject.put("imei", DeviceInfo2.getImei(appContext));
			localJSONObject.put("mobileId", DeviceInfo2.getAndroidId(appContext));
			localJSONObject.put("verifyKey", verifyKey);
			localJSONObject.put("verifyValue", verifyValue);
			result = localJSONObject.toString();
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return result;

	}
}
