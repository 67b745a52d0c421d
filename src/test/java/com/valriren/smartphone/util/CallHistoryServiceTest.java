package com.valriren.smartphone.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.landevan.utils.AppPaths;

import java.util.List;

import org.doubango.ngn.b.g;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class CallHistoryServiceTest {

	@Test
	public void listsDeletesAndClearsTheEndedCalls() {
		AppPaths.serverUrl = "http://127.0.0.1:8100/";
		assertTrue(new RegisterService().register("8613800138000", "secret", RuntimeEnvironment.getApplication()));
		PhoneCallService calls = new PhoneCallService();
		CallHistoryService history = new CallHistoryService();
		history.clearCallHistory();
		for (String number : new String[] { "10086", "10010", "10000" }) {
			calls.hangUpCall(calls.makeVoiceCall(number));
		}

		List<g> all = history.getAllCallHistory();
		assertEquals(3, all.size());
		assertEquals("sip:10086@127.0.0.1", all.get(0).b());
		history.deleteCallHistory(all.get(0).a());
		history.deleteCallHistory(all.get(1));
		all = history.getAllCallHistory();
		assertEquals(1, all.size());
		assertEquals("sip:10000@127.0.0.1", all.get(0).b());
		history.clearCallHistory();
		assertEquals(0, history.getAllCallHistory().size());
	}
}
