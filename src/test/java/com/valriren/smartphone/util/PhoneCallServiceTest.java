package com.valriren.smartphone.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.view.ViewGroup;
import android.widget.TextView;

import com.landevan.utils.AppPaths;
import com.valriren.smartphone.AudioVideoActivity;
import com.valriren.smartphone.exception.IllegalSessionIdException;

import org.doubango.ngn.a.d;
import org.doubango.ngn.d.a_2;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class PhoneCallServiceTest {

	private Application app;
	private PhoneCallService calls;

	@Before
	public void registerAtLoopback() {
		app = RuntimeEnvironment.getApplication();
		AppPaths.serverUrl = "http://127.0.0.1:8100/";
		assertTrue(new RegisterService().register("8613800138000", "secret", app));
		calls = new PhoneCallService();
	}

	@Test
	public void voiceCallGetsSessionThatControlsActOnAndUnknownIdIsRejected() {
		long id = calls.makeVoiceCall("138 0013-8000");
		assertNotEquals(-1, id);
		assertEquals("sip:13800138000@127.0.0.1", a_2.a(id).t());
		assertEquals(d.Audio, calls.isAudioOrVideoCall(id));

		calls.setSpeakerPhone(id, true);
		assertTrue(calls.isSpeakerPhoneOn(id));
		calls.setSMute(id, true);
		assertTrue(calls.isMicrophoneMute(id));
		assertFalse(calls.sendDTMF(id, 5));
		assertTrue(calls.acceptCall(id));
		assertTrue(calls.sendDTMF(id, 5));
		assertTrue(calls.hangUpCall(id));
		assertFalse(calls.hangUpCall(id));

		assertThrows(IllegalSessionIdException.class, () -> calls.acceptCall(-7));
		assertThrows(IllegalSessionIdException.class, () -> calls.isAudioOrVideoCall(-7));
		assertThrows(IllegalSessionIdException.class, () -> calls.acceptVideoCall(app, -7));
	}

	@Test
	public void videoCallOpensAudioVideoActivityWithSessionAndNumber() {
		assertTrue(calls.makeVideoCall(app, "13800138000", "张三"));

		Intent screen = shadowOf(app).getNextStartedActivity();
		assertEquals(AudioVideoActivity.class.getName(), screen.getComponent().getClassName());
		assertEquals("张三", screen.getStringExtra(Constant.PHONE_NUMBER_KEY));
		long id = screen.getLongExtra("EXTRAT_SIP_SESSION_ID", -1);
		assertEquals(d.AudioVideo, calls.isAudioOrVideoCall(id));
		assertEquals("tel:13800138000", a_2.a(id).t());

		AudioVideoActivity activity = Robolectric.buildActivity(AudioVideoActivity.class, screen).setup().get();
		ViewGroup root = (ViewGroup) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
		assertEquals("张三", ((TextView) root.getChildAt(0)).getText().toString());
		root.getChildAt(2).performClick();
		assertTrue(activity.isFinishing());
		assertFalse(calls.hangUpCall(id));
	}
}
