package com.landevan.utils;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import com.lidroid.xutils.HttpUtils;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.RequestParams;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;
import com.lidroid.xutils.http.client.HttpRequest.HttpMethod;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.net.ServerSocket;

import stubserver.Accounts;
import stubserver.BackendServer;

@RunWith(RobolectricTestRunner.class)
public class VerifyRequestTest {
	String result;
	HttpException failure;

	private final RequestCallBack<String> callBack = new RequestCallBack<String>() {
		@Override
		public void onSuccess(ResponseInfo<String> responseInfo) {
			result = responseInfo.a;
		}

		@Override
		public void onFailure(HttpException error, String msg) {
			failure = error;
		}
	};

	private void await() throws InterruptedException {
		for (int i = 0; i < 1000 && result == null && failure == null; i++) {
			Thread.sleep(10);
			shadowOf(getMainLooper()).idle();
		}
	}

	@Test
	public void smsCodeRequestCarriesThePhoneAndTheCodeRegisters() throws Exception {
		BackendServer.start();
		VerifyRequest.requestVerifyCode("13900000002", callBack);
		await();
		assertEquals("0,验证码已发送", result);
		String sms = Accounts.lastSms("13900000002");
		assertTrue(sms, sms.matches("\\D*\\d{6}\\D*"));

		// RegisterCheckCode's registration with the code the phone got
		RequestParams params = new RequestParams();
		params.b("regt", "");
		params.b("uname", "13900000002");
		params.b("upass", "135790");
		params.b("reUpass", "135790");
		params.b("verificationCode", sms.replaceAll("\\D", ""));
		result = null;
		new HttpUtils().send(HttpMethod.GET, UrlConstants.REGIST_URL, params, callBack);
		await();
		assertEquals("0,注册成功", result);
	}

	@Test
	public void refusedConnectionReachesOnFailure() throws Exception {
		ServerSocket socket = new ServerSocket(0);
		int port = socket.getLocalPort();
		socket.close();
		new HttpUtils().send(HttpMethod.GET, "http://127.0.0.1:" + port + "/", callBack);
		await();
		assertNotNull(failure);
	}
}
