package com.valriren.smartphone.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.landevan.utils.AppPaths;
import com.valriren.smartphone.Engine;

import org.doubango.ngn.c.b_2;
import org.doubango.ngn.c.g;
import org.doubango.tinyWRAP.p;
import org.doubango.tinyWRAP.t;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class RegisterServiceTest {

	@Test
	public void registerWritesIdentityFromServerSettingAndRegistersUnRegisterEnds() {
		AppPaths.serverUrl = "http://127.0.0.1:8100/";
		RegisterService service = new RegisterService();
		service.unRegister();
		assertTrue(service.register("8613800138000", "secret", RuntimeEnvironment.getApplication()));

		b_2 config = Engine.getInstance().getConfigurationService();
		assertEquals("sip:8613800138000@127.0.0.1", config.b(org.doubango.ngn.e.b_2.q, null));
		assertEquals("8613800138000", config.b(org.doubango.ngn.e.b_2.r, null));
		assertEquals("secret", config.b(org.doubango.ngn.e.b_2.s, null));
		assertEquals("sip:127.0.0.1", config.b(org.doubango.ngn.e.b_2.u, null));
		assertEquals("127.0.0.1", config.b(org.doubango.ngn.e.b_2.A, null));
		assertEquals(1, p.b(t.tdav_codec_id_g729ab.a()));
		assertEquals(2, p.b(t.tdav_codec_id_g722.a()));
		assertEquals(3, p.b(t.tdav_codec_id_pcmu.a()));
		assertEquals(4, p.b(t.tdav_codec_id_pcma.a()));

		g sip = Engine.getInstance().getSipService();
		assertTrue(sip.d());
		assertTrue(service.unRegister());
		assertFalse(sip.d());
		assertFalse(service.unRegister());

		// without a password the stack does not register
		assertFalse(service.register("8613800138000", "", RuntimeEnvironment.getApplication()));
		assertFalse(sip.d());
	}
}
