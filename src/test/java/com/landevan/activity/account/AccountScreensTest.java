package com.landevan.activity.account;

import static com.landevan.activity.account.RechargeTest.await;
import static com.landevan.activity.account.RechargeTest.toast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.widget.EditText;

import com.landevan.R;
import com.landevan.utils.UrlConstants;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import stubserver.Accounts;

@RunWith(RobolectricTestRunner.class)
public class AccountScreensTest {

	@Test
	public void passwordChangeChecksTheOldOneAndTheNewPasswordIsKept() throws Exception {
		Context app = RuntimeEnvironment.getApplication();
		RechargeTest.signIn(app, "13900002222", "old123");
		ChangePasswordActivity screen = Robolectric.buildActivity(ChangePasswordActivity.class).setup().get();
		EditText old = screen.findViewById(R.id.activity_chang_password_old_password_edit);
		EditText fresh = screen.findViewById(R.id.activity_chang_password_new_password_edit);
		EditText again = screen.findViewById(R.id.activity_chang_password_confirm_password_edit);
		String[][] cases = { { "bad", "n1", "n1", "原密码错误" }, { "old123", "n1", "n2", "两次输入的新密码不一致" },
				{ "old123", "", "", "新密码不能为空" }, { "old123", "new456", "new456", "密码修改成功" } };
		for (String[] c : cases) {
			old.setText(c[0]);
			fresh.setText(c[1]);
			again.setText(c[2]);
			screen.findViewById(R.id.activity_chang_password_submit_btn).performClick();
			await(() -> c[3].equals(toast()));
			assertEquals(c[3], toast());
		}
		assertEquals("new456", Accounts.password("13900002222"));
		assertEquals("new456", app.getSharedPreferences("hitalk_mobile", Context.MODE_PRIVATE).getString("hitalk_password", ""));
		assertTrue(screen.isFinishing());
	}

	@Test
	public void balanceScreenShowsBalanceAndPointsAndRechargeOpensTheWays() {
		com.landevan.bean.PointsInfo bean = new com.landevan.bean.PointsInfo();
		bean.setBalance("12.50");
		bean.setPoint("3");
		AccountBalanceActivity screen = Robolectric.buildActivity(AccountBalanceActivity.class,
				new Intent().putExtra("balanceBean", bean)).setup().get();
		assertEquals("12.50", text(screen, R.id.two_times_balance_txt));
		assertEquals("25", text(screen, R.id.points_num_text));
		assertEquals("0元", text(screen, R.id.total_amount_cost_text));
		screen.findViewById(R.id.direct_charge_button).performClick();
		assertEquals(RechargeWay.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
	}

	static String text(android.app.Activity screen, int id) {
		return ((android.widget.TextView) screen.findViewById(id)).getText().toString();
	}

	@Test
	public void helpShowsTheGivenPageAndTitle() {
		HelpCenterActivity help = Robolectric.buildActivity(HelpCenterActivity.class,
				new Intent().putExtra("title", "帮助中心").putExtra("url", UrlConstants.HELP_URL)).setup().get();
		assertEquals(UrlConstants.HELP_URL, shadowOf((android.webkit.WebView) help.findViewById(R.id.wb_help)).getLastLoadedUrl());
		assertEquals("帮助中心", ((android.widget.TextView) help.findViewById(R.id.tv_title0)).getText().toString());
	}
}
