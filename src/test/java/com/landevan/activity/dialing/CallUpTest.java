package com.landevan.activity.dialing;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Handler;
import android.os.Looper;
import android.provider.CallLog;
import android.telephony.TelephonyManager;
import android.view.KeyEvent;
import android.widget.TextView;

import com.landevan.FakeProviders;
import com.landevan.R;
import com.landevan.monitor.CallLogObserver;
import com.landevan.monitor.CallStateReceiver;
import com.landevan.utils.CallHelper;
import com.landevan.utils.NetworkUtil;
import com.landevan.utils.PrefsHelper;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowNetworkInfo;

import java.time.Duration;

import stubserver.Accounts;
import stubserver.BackendServer;
import stubserver.CallbackHandler;

@RunWith(RobolectricTestRunner.class)
public class CallUpTest {
	public static final String ME = "13800000001";

	@Before
	public void before() {
		signIn();
	}

	public static void signIn() {
		BackendServer.start();
		Accounts.setPassword(ME, "pw1");
		PrefsHelper prefs = new PrefsHelper(RuntimeEnvironment.getApplication());
		prefs.putString("hitalk_account", ME);
		prefs.putString("hitalk_password", "pw1");
		prefs.commit();
	}

	/** Calls through CallHelper as the lists do, and opens the CallUp screen it starts. */
	public static ActivityController<CallUp> call(String name, String number) {
		Activity host = Robolectric.buildActivity(Activity.class).setup().get();
		CallHelper.doCall(host, name, number);
		Intent started = shadowOf(host).getNextStartedActivity();
		assertEquals(CallUp.class.getName(), started.getComponent().getClassName());
		return Robolectric.buildActivity(CallUp.class, started).setup();
	}

	public static String status(Activity a) {
		return ((TextView) a.findViewById(R.id.text_status)).getText().toString();
	}

	public static void waitFor(Activity a, String busy) throws InterruptedException {
		for (int i = 0; i < 500 && status(a).equals(busy); i++) {
			Thread.sleep(10);
			shadowOf(getMainLooper()).idle();
		}
	}

	@Test
	public void validNumberPostsTheCallBackAndArmsAutoAnswer() throws Exception {
		CallUp a = call("张三", "13900000002").get();
		assertEquals("张三", ((TextView) a.findViewById(R.id.text_call_name)).getText().toString());
		waitFor(a, "正在拨号中...");
		assertEquals("号码已拨出\n请注意接听回拨电话", status(a));
		assertEquals("13900000002", CallbackHandler.ringing(ME));
		assertTrue(CallStateReceiver.getInstance().autoAnswer);
		assertTrue(DialingFragment.isActive);

		// a number as contacts hold it is called without its dashes and spaces, also once the
		// system has rebuilt the screen (as on rotation)
		ActivityController<CallUp> again = call("李四", "139-0000 0004");
		again.recreate();
		assertEquals("139-0000 0004", ((TextView) again.get().findViewById(R.id.text_call_num)).getText().toString());
		waitFor(again.get(), "正在拨号中...");
		assertEquals("号码已拨出\n请注意接听回拨电话", status(again.get()));
		assertEquals("13900000004", CallbackHandler.ringing(ME));
	}

	@Test
	public void refusedNumbersShowTheReasonAndClose() throws Exception {
		String[][] cases = { { ME, "不可以拨打自己的号码" }, { "23456789012", "不支持的电话类型！" },
				{ "1390000", "号码有错误哦！" }, { "010123", "号码有错误哦！" } };
		for (String[] c : cases) {
			CallUp a = call(null, c[0]).get();
			assertEquals(c[1], status(a));
			shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(3));
			assertTrue(a.isFinishing());
		}
		// the server refuses an account it doesn't know, with its own text
		PrefsHelper prefs = new PrefsHelper(RuntimeEnvironment.getApplication());
		prefs.putString("hitalk_password", "wrong");
		prefs.commit();
		CallUp a = call(null, "13900000003").get();
		waitFor(a, "正在拨号中...");
		assertEquals("账号或密码错误!", status(a));
		assertNull(CallbackHandler.ringing("13900000003"));
	}

	@Test
	public void aRefusedDialLeavesTheNextCallAsItIs() throws Exception {
		FakeProviders calls = FakeProviders.register()[0];
		Context app = RuntimeEnvironment.getApplication();
		app.getContentResolver().registerContentObserver(CallLog.Calls.CONTENT_URI, false,
				new CallLogObserver(app, new Handler()));
		ActivityController<CallUp> screen = call(null, "13912");
		shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(3));
		assertTrue(screen.get().isFinishing());
		screen.pause().stop().destroy();

		calls.call("13588880000", null, CallLog.Calls.INCOMING_TYPE, 0);
		app.getContentResolver().notifyChange(CallLog.Calls.CONTENT_URI, null);
		shadowOf(getMainLooper()).idle();
		Cursor c = calls.rows("select number, type from calls");
		assertTrue(c.moveToFirst());
		assertEquals("13588880000", c.getString(0));
		assertEquals(CallLog.Calls.INCOMING_TYPE, c.getInt(1));
	}

	@Test
	public void deviceWithoutMobileRadioCallsOverWifi() {
		ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication()
				.getSystemService(Context.CONNECTIVITY_SERVICE);
		shadowOf(cm).setNetworkInfo(ConnectivityManager.TYPE_MOBILE, null);
		shadowOf(cm).setNetworkInfo(ConnectivityManager.TYPE_WIFI, ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
				ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
		assertTrue(NetworkUtil.isNetworkAvailable(RuntimeEnvironment.getApplication()));
		call("张三", "13900000002");
	}

	@Test
	public void offlineShowsTheNetworkDialog() {
		ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication()
				.getSystemService(Context.CONNECTIVITY_SERVICE);
		for (int type : new int[] { ConnectivityManager.TYPE_MOBILE, ConnectivityManager.TYPE_WIFI }) {
			shadowOf(cm).setNetworkInfo(type, ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.DISCONNECTED,
					type, 0, true, NetworkInfo.State.DISCONNECTED));
		}
		Activity host = Robolectric.buildActivity(Activity.class).setup().get();
		CallHelper.doCall(host, "张三", "13900000002");
		assertNull(shadowOf(host).getNextStartedActivity());
		Dialog d = ShadowDialog.getLatestDialog();
		assertTrue(d.isShowing());
	}
}
