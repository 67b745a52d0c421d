package com.landevan.base;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import com.valriren.smartphone.NgnApplication;

@RunWith(RobolectricTestRunner.class)
public class MyApplicationTest {

	@Test
	public void manifestApplicationComesUpAsMyApplication() {
		assertTrue(RuntimeEnvironment.getApplication() instanceof MyApplication);
		assertSame(RuntimeEnvironment.getApplication(), NgnApplication.getContext());
		assertSame(RuntimeEnvironment.getApplication().getApplicationContext(), MyApplication.getAppContext());
		assertEquals("official", MyApplication.channelId);
	}
}
