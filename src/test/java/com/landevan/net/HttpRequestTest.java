package com.landevan.net;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.landevan.utils.StringPair;
import com.landevan.utils.UrlConstants;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.net.ServerSocket;
import java.util.ArrayList;
import java.util.List;

import stubserver.BackendServer;

@RunWith(RobolectricTestRunner.class)
public class HttpRequestTest {
	String result;
	Exception error;
	boolean onMainThread;

	private final ResponseCallback callback = new ResponseCallback() {
		@Override
		public void onResult(String r) {
			result = r;
			onMainThread = Looper.myLooper() == getMainLooper();
		}

		@Override
		public void onError(Exception e) {
			error = e;
		}
	};

	private void send(String url, String... params) throws InterruptedException {
		result = null;
		error = null;
		List<StringPair> list = new ArrayList<StringPair>();
		for (int i = 0; i < params.length; i += 2) {
			list.add(new StringPair(params[i], params[i + 1]));
		}
		HttpRequest request = new HttpRequest(url, list, callback);
		RequestManager.getInstance().execute(request);
		RequestQueue.getRequests().add(request);
		for (int i = 0; i < 1000 && result == null && error == null; i++) {
			Thread.sleep(10);
			shadowOf(getMainLooper()).idle();
		}
	}

	@Test
	public void registeredAccountLogsInAndTheReplyComesOnTheMainThread() throws Exception {
		BackendServer.start();
		send(UrlConstants.REGIST_URL, "regt", "fast", "uname", "13900000001", "upass", "246810", "reUpass", "246810");
		assertEquals("0,注册成功", result);
		send(UrlConstants.LOGIN_URL, "uname", "13900000001", "upass", "000000", "countryId", "86");
		assertEquals("1,密码错误!", result);
		send(UrlConstants.LOGIN_URL, "uname", "13900000001", "upass", "246810", "countryId", "86");
		assertEquals("0,登录成功,1", result);
		assertTrue(onMainThread);
		assertTrue(RequestQueue.getRequests().isEmpty());
	}

	@Test
	public void refusedConnectionReachesOnError() throws Exception {
		ServerSocket socket = new ServerSocket(0);
		int port = socket.getLocalPort();
		socket.close();
		send("http://127.0.0.1:" + port + "/interfaces/login_inter!login.do", "uname", "1");
		assertNotNull(error);
		assertNull(result);
	}
}
