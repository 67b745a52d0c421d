package com.landevan.activity.login;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import com.landevan.R;
import com.landevan.utils.PrefsHelper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import stubserver.Accounts;
import stubserver.BackendServer;

@RunWith(RobolectricTestRunner.class)
public class PsdFindActivityTest {

	private static void waitFor(java.util.concurrent.Callable<Boolean> done) throws Exception {
		for (int i = 0; i < 500 && !done.call(); i++) {
			Thread.sleep(10);
			shadowOf(getMainLooper()).idle();
		}
	}

	@Test
	public void codeFromTheSmsSetsTheNewPasswordForTheNextLogin() throws Exception {
		BackendServer.start();
		Accounts.setPassword("13800000001", "old123");
		final PsdFindActivity activity = Robolectric.buildActivity(PsdFindActivity.class).setup().get();
		assertFalse(activity.sendCodeButton.isEnabled());
		activity.phoneInput.setText("13800000001");
		activity.sendCodeButton.performClick();
		waitFor(() -> Accounts.lastSms("13800000001") != null);
		String left = activity.sendCodeButton.getText().toString();
		assertTrue(left, left.matches("\\d+s") && Integer.parseInt(left.replace("s", "")) > 50);
		assertFalse(activity.sendCodeButton.isEnabled());

		activity.codeInput.setText(Accounts.lastSms("13800000001").replaceAll("\\D", ""));
		activity.passwordInput.setText("1234");
		activity.findViewById(R.id.btn_submit).performClick();
		assertEquals("输入密码太短", ShadowToast.getTextOfLatestToast());

		activity.passwordInput.setText("new1234");
		activity.findViewById(R.id.btn_submit).performClick();
		waitFor(activity::isFinishing);
		assertTrue(activity.isFinishing());
		assertEquals("new1234", Accounts.password("13800000001"));
		assertEquals("new1234", new PrefsHelper(activity).getString("hitalk_password", ""));
		activity.countdownTimer.cancel();
	}

	@Test
	public void backButtonClosesWithoutSubmitting() {
		PsdFindActivity activity = Robolectric.buildActivity(PsdFindActivity.class).setup().get();
		activity.findViewById(R.id.shareback).performClick();
		assertTrue(activity.isFinishing());
		assertEquals(null, ShadowToast.getTextOfLatestToast());
	}
}
