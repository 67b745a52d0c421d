package com.landevan.activity;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.KeyEvent;

import com.landevan.FakeProviders;
import com.landevan.R;
import com.landevan.activity.dialing.DialingFragment;

import java.util.concurrent.Callable;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import stubserver.BackendServer;

@RunWith(RobolectricTestRunner.class)
public class SysMain1Test {

	static void waitFor(Callable<Boolean> done) throws Exception {
		for (int i = 0; i < 500 && !done.call(); i++) {
			Thread.sleep(10);
			shadowOf(getMainLooper()).idle();
		}
	}

	static SysMain1 open() throws Exception {
		BackendServer.start();
		FakeProviders.withLists();
		SysMain1 main = Robolectric.buildActivity(SysMain1.class).setup().get();
		waitFor(() -> main.bohaoFragment != null && main.bohaoFragment.getView() != null);
		return main;
	}

	private static void back(SysMain1 main) {
		main.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
	}

	@Test
	public void fourPagesFollowTheTabsDialTabTogglesKeypadBackClosesItThenExits() throws Exception {
		SysMain1 main = open();
		assertEquals(4, main.pager.getAdapter().getCount());
		main.tabGroup.check(R.id.tab_zhanghu);
		shadowOf(getMainLooper()).idle();
		assertEquals(3, main.pager.getCurrentItem());
		main.pager.setCurrentItem(1, false);
		assertEquals(R.id.tab_lianxiren, main.tabGroup.getCheckedRadioButtonId());
		main.pager.setCurrentItem(0, false);
		assertEquals(R.id.tab_bohao, main.tabGroup.getCheckedRadioButtonId());

		assertTrue(main.bohaoFragment.isKeypadVisible());
		main.firstTab.performClick();
		assertFalse(main.bohaoFragment.isKeypadVisible());
		main.firstTab.performClick();
		assertTrue(main.bohaoFragment.isKeypadVisible());

		main.findViewById(R.id.dial_5).performClick();
		waitFor(() -> main.<android.widget.ListView>findViewById(R.id.dialing_call_log_list).getAdapter() != null);
		back(main);
		assertFalse(main.bohaoFragment.isKeypadVisible());
		assertEquals("", main.<android.widget.TextView>findViewById(R.id.dial_number_num).getText().toString());
		back(main);
		assertFalse(main.isFinishing());
		back(main);
		assertTrue(main.isFinishing());
		assertTrue(shadowOf(RuntimeEnvironment.getApplication()).getBroadcastIntents().stream()
				.anyMatch(i -> DialingFragment.exitAction.equals(i.getAction())));
	}
}
