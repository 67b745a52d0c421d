package com.landevan.activity.login;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.KeyEvent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.landevan.R;
import com.landevan.activity.SysMain1;
import com.landevan.bean.UserBean;
import com.landevan.utils.PrefsHelper;
import com.lidroid.xutils.DbUtils;

import java.time.Duration;
import java.util.concurrent.Callable;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import stubserver.Accounts;
import stubserver.BackendServer;

@RunWith(RobolectricTestRunner.class)
public class LoginTest {

	private static void waitFor(Callable<Boolean> done) throws Exception {
		for (int i = 0; i < 500 && !done.call(); i++) {
			Thread.sleep(10);
			shadowOf(getMainLooper()).idle();
		}
	}

	private static String toast() {
		return ((TextView) ShadowToast.getLatestToast().getView().findViewById(R.id.toast_text)).getText().toString();
	}

	@Test
	public void savedAccountsWrongPasswordShakesRightOneOpensMainDoubleBackExits() throws Exception {
		BackendServer.start();
		Accounts.setPassword("13800000012", "pw1111");
		DbUtils db = DbUtils.create(RuntimeEnvironment.getApplication());
		for (String name : new String[] {"13800000011", "13800000012"}) {
			UserBean user = new UserBean();
			user.setuName(name);
			user.setuPass("old");
			db.b(user);
		}
		ActivityController<Login> controller = Robolectric.buildActivity(Login.class).setup();
		Login login = controller.get();
		login.accountDropButton.performClick();
		shadowOf(getMainLooper()).idleFor(Duration.ofMillis(100)); // the next frames lay the screen out
		assertTrue(login.accountPopup.isShowing());
		ListView list = (ListView) login.accountPopup.getContentView();
		assertEquals(2, list.getAdapter().getCount());
		View row = list.getAdapter().getView(0, null, list);
		row.findViewById(R.id.delete_account).performClick();
		assertEquals(1, db.findAll(UserBean.class).size());
		row = list.getAdapter().getView(0, row, list);
		assertEquals("13800000012", ((TextView) row.findViewById(R.id.account)).getText().toString());
		row.findViewById(R.id.account).performClick();
		assertEquals("13800000012", login.accountInput.getText().toString());
		assertEquals("old", login.passwordInput.getText().toString());

		login.loginButton.performClick();
		for (int i = 0; i < 500 && ShadowToast.getLatestToast() == null; i++) {
			Thread.sleep(10);
			shadowOf(getMainLooper()).runOneTask();
		}
		assertEquals("密码错误!", toast());
		assertNotNull(login.passwordInput.getAnimation());

		login.passwordInput.setText("pw1111");
		login.loginButton.performClick();
		waitFor(() -> shadowOf(login).peekNextStartedActivity() != null);
		assertEquals(SysMain1.class.getName(), shadowOf(login).getNextStartedActivity().getComponent().getClassName());
		assertTrue(new PrefsHelper(login).getBoolean("has_login", false));
		controller.pause().stop().destroy();

		Login again = Robolectric.buildActivity(Login.class).setup().get();
		assertEquals("13800000012", again.accountInput.getText().toString());
		again.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		assertEquals("再按一次退出程序", toast());
		assertTrue(!again.isFinishing());
		again.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		assertTrue(again.isFinishing());
		assertEquals("com.hitalk.ExitApp", shadowOf(RuntimeEnvironment.getApplication()).getBroadcastIntents().get(0).getAction());
	}
}
