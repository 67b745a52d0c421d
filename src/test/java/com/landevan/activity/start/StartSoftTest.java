package com.landevan.activity.start;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.landevan.activity.SysMain1;
import com.landevan.activity.gainCost.WebActivity;
import com.landevan.activity.login.Login;
import com.landevan.activity.register.SimplerRegister;
import com.landevan.services.T9Service;
import com.landevan.utils.DensityUtils;
import com.landevan.utils.PrefsHelper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import stubserver.BackendServer;

@RunWith(RobolectricTestRunner.class)
public class StartSoftTest {

	private static Intent start(Intent intent) throws Exception {
		Activity splash = Robolectric.buildActivity(StartSoft.class, intent).setup().get();
		Intent next = null;
		for (int i = 0; i < 300 && next == null; i++) {
			Thread.sleep(10);
			shadowOf(getMainLooper()).idle();
			next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
		}
		assertEquals(true, splash.isFinishing());
		return next;
	}

	@Test
	public void splashLeadsToGuideThenLoginOrRegisterOrMainOrWeb() throws Exception {
		BackendServer.start();
		PrefsHelper prefs = new PrefsHelper(RuntimeEnvironment.getApplication());
		Intent next = start(new Intent());
		assertEquals(SplashPager.class.getName(), next.getComponent().getClassName());
		assertEquals(T9Service.class.getName(), shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService().getComponent().getClassName());

		SplashPager guide = Robolectric.buildActivity(SplashPager.class, next).setup().get();
		assertEquals(3, guide.guidePager.getAdapter().getCount());
		shadowOf(getMainLooper()).idle();
		guide.guidePager.beginFakeDrag();
		guide.guidePager.fakeDragBy(-guide.guidePager.getWidth() / 2);
		assertEquals(DensityUtils.dip2px(guide, 30.0f) / 2, guide.cursorImage.getTranslationX(), 1f);
		guide.guidePager.endFakeDrag();
		guide.guidePager.setCurrentItem(2, false);
		assertEquals(View.VISIBLE, guide.skipButton.getVisibility());
		guide.skipButton.performClick();
		assertEquals(SimplerRegister.class.getName(), shadowOf(guide).getNextStartedActivity().getComponent().getClassName());
		assertFalse(prefs.getBoolean("hitalk_isfirst_open", true));

		assertEquals(SimplerRegister.class.getName(), start(new Intent()).getComponent().getClassName());
		prefs.putString("hitalk_isfirst_use", "1");
		prefs.commit();
		assertEquals(Login.class.getName(), start(new Intent()).getComponent().getClassName());

		prefs.putString("0", "1");
		prefs.putString("hitalk_account", "13800000003");
		prefs.putString("hitalk_password", "pass123");
		prefs.putString("hitalk_im", "1");
		prefs.putString("isoem", "1");
		prefs.commit();
		next = start(new Intent());
		assertEquals(SysMain1.class.getName(), next.getComponent().getClassName());
		assertEquals("1", next.getStringExtra("isoem"));

		next = start(new Intent().putExtra("url", "http://127.0.0.1/page.html"));
		assertEquals(WebActivity.class.getName(), next.getComponent().getClassName());
		assertEquals("http://127.0.0.1/page.html", next.getStringExtra("url"));
	}
}
