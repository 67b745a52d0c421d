package com.landevan.activity.gainCost.signIn;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.widget.TextView;

import com.landevan.R;

import java.util.Calendar;
import java.util.concurrent.Callable;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import stubserver.BackendServer;
import stubserver.EarnHandler;

@RunWith(RobolectricTestRunner.class)
public class SignInActivityTest {

	public static void await(Callable<Boolean> done) throws Exception {
		boolean ok = false;
		for (int i = 0; i < 1000 && !(ok = done.call()); i++) {
			Thread.sleep(10);
			shadowOf(getMainLooper()).idle();
		}
		assertTrue(ok);
	}

	private SignInActivity open(String account) throws Exception {
		RuntimeEnvironment.getApplication().getSharedPreferences("hitalk_mobile", Context.MODE_PRIVATE).edit()
				.putString("hitalk_account", account).commit();
		final SignInActivity activity = Robolectric.buildActivity(SignInActivity.class).setup().get();
		await(() -> !activity.loadingDialog.isShowing());
		return activity;
	}

	@Test
	public void signInMarksTodayCountsTheStreakRefusesASecondAndExchangesThePrize() throws Exception {
		BackendServer.start();
		com.landevan.utils.AppPaths.serverUrl = BackendServer.baseUrl(); // other tests move it
		for (int day = 1; day <= 6; day++) {
			EarnHandler.addSignIn("13800000007", day);
		}
		final SignInActivity activity = open("13800000007");
		assertEquals(6, activity.calendarPager.getSignInDates().size());
		assertEquals("已连续签到6天", activity.countText.getText().toString());
		assertEquals("签到", ((android.widget.Button) activity.findViewById(R.id.btn_sign_in)).getText().toString());

		((android.widget.Button) activity.findViewById(R.id.btn_sign_in)).performClick();
		await(() -> !activity.signingDialog.isShowing());
		assertEquals(7, activity.calendarPager.getSignInDates().size());
		assertEquals("已连续签到7天", activity.countText.getText().toString());
		assertEquals("点击领取\n1次话费", ((android.widget.Button) activity.findViewById(R.id.btn_sign_in)).getText().toString()); // 7 days in a row: a prize

		((android.widget.Button) activity.findViewById(R.id.btn_sign_in)).performClick();
		await(() -> !activity.exchangingDialog.isShowing());
		assertEquals("成功领取1次话费", ((TextView) ShadowToast.getLatestToast().getView().findViewById(R.id.toast_text)).getText().toString());
		assertEquals("已签到", ((android.widget.Button) activity.findViewById(R.id.btn_sign_in)).getText().toString());
		assertFalse(((android.widget.Button) activity.findViewById(R.id.btn_sign_in)).isEnabled());

		// the same day again: signed already, no second sign-in
		SignInActivity again = open("13800000007");
		assertTrue(again.signedToday);
		assertFalse(((android.widget.Button) again.findViewById(R.id.btn_sign_in)).isEnabled());
		Calendar today = Calendar.getInstance();
		assertEquals(today.get(Calendar.DAY_OF_YEAR), again.calendarPager.getSignInDates().get(6).get(Calendar.DAY_OF_YEAR));
	}
}
