package com.valriren.smartphone;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import com.valriren.smartphone.util.Constant;
import com.valriren.smartphone.util.MyEngine;
import com.valriren.smartphone.util.PhoneCallService;
import com.valriren.smartphone.util.RegisterService;

import java.util.List;

import org.doubango.ngn.a.d;
import org.doubango.ngn.c.NgnSoundService;
import org.doubango.ngn.d.a_2;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowPowerManager;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class NativeServiceTest {

	private final Application app = RuntimeEnvironment.getApplication();

	private Intent lastCallBroadcast() {
		shadowOf(Looper.getMainLooper()).idle();
		List<Intent> sent = shadowOf(app).getBroadcastIntents();
		for (int i = sent.size() - 1; i >= 0; i--) {
			if ("EVNET_SEND_CALL_BROADCAST".equals(sent.get(i).getAction())) {
				return sent.get(i);
			}
		}
		return null;
	}

	@Test
	public void inviteEventsRingLockShowTheCallScreenAndEndCleanly() {
		assertTrue(new RegisterService().register("8613800138000", "secret", app));
		Engine.getInstance().stop(); // as in a new process: SysMain1 in an earlier test of this JVM starts the engine
		assertTrue(Engine.getInstance().start());
		assertEquals(NativeService.class.getName(), shadowOf(app).getNextStartedService().getComponent().getClassName());
		Robolectric.buildService(NativeService.class).create();
		NgnSoundService sound = Engine.getInstance().getSoundService();
		PhoneCallService calls = MyEngine.getInstance().getPhoneCallService();

		// incoming
		long id = Engine.getInstance().getSipService().c().incomingCall("sip:13900001111@127.0.0.1", d.Audio).r();
		Intent broadcast = lastCallBroadcast();
		assertEquals(64, broadcast.getIntExtra("call_state", 0));
		assertEquals("13900001111", broadcast.getStringExtra("call_number"));
		assertTrue(sound.isRingTonePlaying());
		assertTrue(ShadowPowerManager.getLatestWakeLock().isHeld());
		assertEquals(id, calls.getmSessionid());
		Intent screen = shadowOf(app).getNextStartedActivity();
		assertEquals(AudioVideoActivity.class.getName(), screen.getComponent().getClassName());
		assertEquals("13900001111", screen.getStringExtra("callInNum"));

		// connected: tones stop, speaker goes off
		calls.setSpeakerPhone(id, true);
		calls.acceptCall(id);
		assertEquals(66, lastCallBroadcast().getIntExtra("call_state", 0));
		assertFalse(sound.isRingTonePlaying());
		assertFalse(calls.isSpeakerPhoneOn(id));

		// terminated: lock released, session released, toast
		calls.hangUpCall(id);
		assertEquals(67, lastCallBroadcast().getIntExtra("call_state", 0));
		assertFalse(ShadowPowerManager.getLatestWakeLock().isHeld());
		assertNull(a_2.a(id));
		assertEquals("Call terminated", ShadowToast.getTextOfLatestToast());

		// outgoing ringing to an 86 number longer than 11 digits plays the ring-back tone
		long out = calls.makeVoiceCall("86 138-0013-8000");
		assertEquals("8613800138000", Constant.currentCallNo);
		assertEquals(65, lastCallBroadcast().getIntExtra("call_state", 0));
		assertTrue(sound.isRingBackTonePlaying());
		calls.hangUpCall(out);
		lastCallBroadcast();
		assertFalse(sound.isRingBackTonePlaying());
		assertEquals("", Constant.currentCallNo);
	}
}
