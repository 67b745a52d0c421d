package com.landevan.utils.api;

import com.landevan.bean.ResultBean;
import com.landevan.utils.HttpUtil;
import com.landevan.utils.UrlConstants;

import org.json.JSONObject;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.Collections;

/**
 * 找回密码接口: the reset-password calls of the server. Each answers JSON {success, message, token};
 * null when the server can't be reached.
 */
public class ApiClient {

	/** 发送重置密码的短信验证码 */
	public static ResultBean requestSmsToken(String phone, String type) {
		return toResult(HttpUtil.httpGet(UrlConstants.RESET_PSW_SEND_SMS_URL + "phoneNumbe=" + encode(phone) + "&type=" + encode(type)));
	}

	/** 用短信验证码设置新密码 */
	public static ResultBean resetPassword(String phone, String code, String password) {
		return toResult(HttpUtil.httpPost(UrlConstants.RESET_PSW_PHONE_URL + "phoneNumbe=" + encode(phone) + "&verificationCode=" + encode(code),
				Collections.singletonMap("upass", password), null));
	}

	/** 检查号码: the reset call with the number alone; success means the number has no account */
	public static JSONObject checkNumber(String phone) {
		return HttpUtil.parseJson(HttpUtil.httpGet(UrlConstants.RESET_PSW_PHONE_URL + "phoneNumbe=" + encode(phone)));
	}

	private static ResultBean toResult(String reply) {
		JSONObject json = HttpUtil.parseJson(reply);
		if (json == null) {
			return null;
		}
		ResultBean result = new ResultBean();
		result.success = json.optBoolean("success");
		result.message = json.optString("message", null);
		result.token = json.optString("token", null);
		return result;
	}

	private static String encode(String value) {
		try {
			return URLEncoder.encode(value == null ? "" : value, "UTF-8");
		} catch (UnsupportedEncodingException e) {
			return "";
		}
	}
}
