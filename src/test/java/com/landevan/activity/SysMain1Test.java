package com.landevan.activity;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActivityManager;
import android.content.ClipboardManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.SystemClock;
import android.provider.CallLog;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.landevan.FakeProviders;
import com.landevan.R;
import com.landevan.activity.addressBook.AddressBook_NotFriend;
import com.landevan.activity.dialing.CallUp;
import com.landevan.activity.dialing.DialingFragment;
import com.landevan.utils.PrefsHelper;
import com.valriren.smartphone.AudioVideoActivity;
import com.valriren.smartphone.Engine;
import com.valriren.smartphone.NativeService;
import com.valriren.smartphone.util.MyEngine;

import java.time.Duration;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.doubango.ngn.a.d;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWindowManagerImpl;

import stubserver.BackendServer;

@RunWith(RobolectricTestRunner.class)
public class SysMain1Test {

	public static void waitFor(Callable<Boolean> done) throws Exception {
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

	static Intent next(SysMain1 main) {
		Intent started = shadowOf(main).getNextStartedActivity();
		return started.getComponent().getClassName().endsWith("DialogActivity") ? next(main) : started; // the updater's offer may come in between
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

	private static void type(SysMain1 main, String digits) {
		for (char c : digits.toCharArray()) {
			main.findViewById(c == '0' ? R.id.key_input_0 : R.id.key_input_0 + c - '0').performClick();
		}
	}

	private static void press(View key, long millis) throws InterruptedException {
		long t = SystemClock.uptimeMillis();
		key.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 1, 1, 0));
		shadowOf(getMainLooper()).idleFor(Duration.ofMillis(millis));
		Thread.sleep(millis); // the key measures the press in wall-clock time
		key.dispatchTouchEvent(MotionEvent.obtain(t, t + millis, MotionEvent.ACTION_UP, 1, 1, 0));
	}

	private static void tapPopup(SysMain1 main) {
		List<View> windows = ((ShadowWindowManagerImpl) Shadow.extract(main.getWindowManager())).getViews();
		View popup = windows.get(windows.size() - 1);
		while (!popup.hasOnClickListeners()) {
			popup = ((ViewGroup) popup).getChildAt(0);
		}
		popup.performClick();
	}

	@Test
	public void keypadGroupsDeletesPastesSearchesContactsAndCalls() throws Exception {
		SysMain1 main = open();
		TextView number = main.findViewById(R.id.dial_number_num);
		TextView title = main.findViewById(R.id.slide_text);
		ListView hits = main.findViewById(R.id.dialing_contact_list);
		View newContact = main.findViewById(R.id.keypad_layout);
		type(main, "97"); // z-s: 张三
		waitFor(() -> hits.getAdapter() != null && hits.getAdapter().getCount() == 1);
		assertEquals("号码查询", title.getText().toString());
		assertEquals(View.VISIBLE, hits.getVisibility());
		hits.performItemClick(hits.getAdapter().getView(0, null, hits), 0, 0);
		Intent card = next(main);
		assertEquals(AddressBook_NotFriend.class.getName(), card.getComponent().getClassName());
		assertEquals("张三", card.getStringExtra("name"));
		type(main, "55");
		waitFor(() -> newContact.getVisibility() == View.VISIBLE);
		assertEquals(View.INVISIBLE, hits.getVisibility());
		press(main.findViewById(R.id.key_input_backspace), 850);
		assertEquals("", number.getText().toString());
		assertEquals("通话记录", title.getText().toString());
		assertEquals(View.GONE, newContact.getVisibility());

		type(main, "13800138000");
		assertEquals("138 0013 8000", number.getText().toString());
		press(main.findViewById(R.id.key_input_backspace), 10);
		assertEquals("138 0013 800", number.getText().toString());
		press(main.findViewById(R.id.key_input_backspace), 750);
		assertEquals("138 0013", number.getText().toString());

		ClipboardManager clipboard = (ClipboardManager) main.getSystemService(Context.CLIPBOARD_SERVICE);
		clipboard.setText("139-0000");
		number.performLongClick();
		tapPopup(main);
		assertEquals("非数字不能粘贴", ShadowToast.getTextOfLatestToast());
		assertEquals("138 0013", number.getText().toString());
		clipboard.setText("13900000021");
		number.performLongClick();
		tapPopup(main);
		assertEquals("13900000021", number.getText().toString());

		main.callClick(null);
		Intent call = next(main);
		assertEquals(CallUp.class.getName(), call.getComponent().getClassName());
		assertEquals("13900000021", call.getStringExtra("telNum"));
		assertEquals("李四", call.getStringExtra("telName"));
	}

	@Test
	public void otherKeysPassOnAndDestroyReleasesTheTabsAndObservers() throws Exception {
		BackendServer.start();
		FakeProviders.withLists();
		ActivityController<SysMain1> controller = Robolectric.buildActivity(SysMain1.class).setup();
		SysMain1 main = controller.get();
		waitFor(() -> main.addressFragment != null && main.addressFragment.getView() != null);
		assertFalse(main.onKeyDown(KeyEvent.KEYCODE_VOLUME_UP, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_VOLUME_UP)));
		controller.pause().stop().destroy();
		shadowOf(getMainLooper()).idle();
		assertEquals(null, SysMain1.instance);
		assertTrue(shadowOf(main.getContentResolver()).getContentObservers(CallLog.Calls.CONTENT_URI).isEmpty());
	}

	@Test
	public void loggedInAccountStartsAndRegistersTheVoipLayerTakesCallsAndExitStopsIt() throws Exception {
		PrefsHelper prefs = new PrefsHelper(RuntimeEnvironment.getApplication());
		prefs.putString("hitalk_account", "13800000031");
		prefs.putString("hitalk_password", "pass31");
		prefs.commit();
		Engine.getInstance().stop(); // as in a new process: the engine outlives earlier tests of this JVM
		SysMain1 main = open();
		Intent started;
		do {
			started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
		} while (!started.getComponent().getClassName().equals(NativeService.class.getName()));
		assertTrue(Engine.getInstance().getSipService().d());
		assertEquals("sip:13800000031@127.0.0.1", Engine.getInstance().getConfigurationService().b(org.doubango.ngn.e.b_2.q, ""));

		Robolectric.buildService(NativeService.class, started).create();
		long call = Engine.getInstance().getSipService().c().incomingCall("sip:13900000032@127.0.0.1", d.Audio).r();
		shadowOf(getMainLooper()).idle();
		assertEquals(AudioVideoActivity.class.getName(), next(main).getComponent().getClassName());
		assertEquals(call, MyEngine.getInstance().getPhoneCallService().getmSessionid());

		ActivityManager.RunningServiceInfo running = new ActivityManager.RunningServiceInfo();
		running.service = new ComponentName(main, NativeService.class);
		shadowOf((ActivityManager) main.getSystemService(Context.ACTIVITY_SERVICE)).setServices(Collections.singletonList(running));
		main.exitApp();
		assertEquals(NativeService.class.getName(), shadowOf(RuntimeEnvironment.getApplication()).getNextStoppedService().getComponent().getClassName());
	}
}
