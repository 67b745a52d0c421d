package com.landevan.monitor;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.os.Handler;
import android.provider.CallLog;
import android.telephony.TelephonyManager;
import android.view.KeyEvent;

import com.landevan.FakeProviders;
import com.landevan.activity.dialing.CallUp;
import com.landevan.activity.dialing.CallUpTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class CallBackRingTest {

	@Test
	public void theCallBackRingIsAnsweredAndLoggedAsTheOutgoingCall() throws Exception {
		FakeProviders calls = FakeProviders.register()[0];
		Context app = RuntimeEnvironment.getApplication();
		// SysMain1 watches the call log this way
		app.getContentResolver().registerContentObserver(CallLog.Calls.CONTENT_URI, false,
				new CallLogObserver(app, new Handler()));
		CallUpTest.signIn();
		ActivityController<CallUp> screen = CallUpTest.call("李四", "13900000004");
		CallUpTest.waitFor(screen.get(), "正在拨号中...");

		// the server rings the user back
		TelephonyManager tm = (TelephonyManager) app.getSystemService(Context.TELEPHONY_SERVICE);
		shadowOf(tm).setCallState(TelephonyManager.CALL_STATE_RINGING, "02160000000");
		app.sendBroadcast(new Intent(TelephonyManager.ACTION_PHONE_STATE_CHANGED)
				.putExtra(TelephonyManager.EXTRA_INCOMING_NUMBER, "02160000000"));
		shadowOf(getMainLooper()).idle();
		List<Intent> sent = shadowOf(RuntimeEnvironment.getApplication()).getBroadcastIntents();
		Intent press = sent.get(sent.size() - 2);
		assertEquals(Intent.ACTION_MEDIA_BUTTON, press.getAction());
		assertEquals(KeyEvent.KEYCODE_HEADSETHOOK, ((KeyEvent) press.getParcelableExtra(Intent.EXTRA_KEY_EVENT)).getKeyCode());
		assertFalse(CallStateReceiver.getInstance().autoAnswer);

		// the answered call lands in the log as incoming from the server, and is rewritten
		calls.call("02160000000", null, CallLog.Calls.INCOMING_TYPE, 0);
		app.getContentResolver().notifyChange(CallLog.Calls.CONTENT_URI, null);
		shadowOf(getMainLooper()).idle();
		Cursor c = calls.rows("select number, name, type from calls");
		assertTrue(c.moveToFirst());
		assertEquals("13900000004", c.getString(0));
		assertEquals("李四", c.getString(1));
		assertEquals(CallLog.Calls.OUTGOING_TYPE, c.getInt(2));
		assertEquals(1, c.getCount());

		// back on the screen after the call: closes without a second row
		screen.pause().resume();
		assertTrue(screen.get().isFinishing());
		assertEquals(1, calls.rows("select * from calls").getCount());
	}
}
