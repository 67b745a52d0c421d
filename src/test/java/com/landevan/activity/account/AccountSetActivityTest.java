package com.landevan.activity.account;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.ToggleButton;

import com.landevan.R;
import com.landevan.activity.SysMain1;
import com.landevan.activity.login.Login;
import com.landevan.utils.PrefsHelper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import stubserver.BackendServer;

@RunWith(RobolectricTestRunner.class)
public class AccountSetActivityTest {

	private static String opens(AccountSetActivity screen, int row) {
		screen.findViewById(row).performClick();
		return shadowOf(screen).getNextStartedActivity().getComponent().getClassName();
	}

	@Test
	public void rowsUpdateCheckListenBySelfFontSizeAndLogout() throws Exception {
		BackendServer.start();
		PrefsHelper prefs = new PrefsHelper(RuntimeEnvironment.getApplication());
		prefs.putBoolean("has_login", true);
		prefs.commit();
		ActivityController<AccountSetActivity> controller = Robolectric.buildActivity(AccountSetActivity.class).setup();
		AccountSetActivity screen = controller.get();
		assertEquals(ChangePasswordActivity.class.getName(), opens(screen, R.id.accset_modifyphonenumber));
		assertEquals(BackUpsActivity.class.getName(), opens(screen, R.id.acc_setting_listen));
		assertEquals(HelpCenterActivity.class.getName(), opens(screen, R.id.acc_setting_tips));
		assertEquals(AboutActivity.class.getName(), opens(screen, R.id.acc_setting_about));

		screen.findViewById(R.id.acc_setting_version).performClick();
		assertTrue(screen.configHelper.isShowing());
		for (int i = 0; i < 500 && screen.configHelper.isShowing(); i++) {
			Thread.sleep(10);
			shadowOf(getMainLooper()).idle();
		}
		assertFalse(screen.configHelper.isShowing());
		assertEquals("当前是最新版本哦~", ((TextView) ShadowToast.getLatestToast().getView().findViewById(R.id.toast_text)).getText());

		ToggleButton listen = screen.findViewById(R.id.acc_setting_listen_toggle);
		assertTrue(listen.isChecked());
		listen.performClick();
		assertEquals(SysMain1.class.getName(), opens(screen, R.id.goback));
		controller.pause().stop().destroy();
		assertFalse(prefs.getBoolean("is_listen_by_self", true));

		screen = Robolectric.buildActivity(AccountSetActivity.class).setup().get();
		assertFalse(screen.<ToggleButton>findViewById(R.id.acc_setting_listen_toggle).isChecked());
		assertEquals(SysMain1.class.getName(), opens(screen, R.id.typeface_biggest_radio));
		assertEquals(2, prefs.getInt("typeface_size", 0));

		controller = Robolectric.buildActivity(AccountSetActivity.class).setup();
		screen = controller.get();
		assertEquals(R.id.typeface_biggest_radio, screen.<RadioGroup>findViewById(R.id.acc_setting_typeface_size_group).getCheckedRadioButtonId());
		assertEquals(Login.class.getName(), opens(screen, R.id.acc_setting_logout));
		controller.pause();
		assertFalse(prefs.getBoolean("has_login", true));
		assertEquals("2", prefs.getString("0", ""));
	}
}
