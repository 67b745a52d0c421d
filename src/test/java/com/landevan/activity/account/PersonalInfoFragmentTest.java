package com.landevan.activity.account;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.View.MeasureSpec;
import android.widget.ListView;
import android.widget.TextView;

import com.landevan.R;
import com.landevan.activity.SysMain1;
import com.landevan.activity.gainCost.DataRechargeActivity;
import com.landevan.utils.PrefsHelper;

import java.net.URL;
import java.net.URLEncoder;
import java.util.concurrent.Callable;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import stubserver.AccountBackend;
import stubserver.Accounts;
import stubserver.BackendServer;

@RunWith(RobolectricTestRunner.class)
public class PersonalInfoFragmentTest {

	private static void waitFor(Callable<Boolean> done) throws Exception {
		for (int i = 0; i < 500 && !done.call(); i++) {
			Thread.sleep(10);
			shadowOf(getMainLooper()).idle();
		}
	}

	private static Intent started(SysMain1 main) {
		Intent started = shadowOf(main).peekNextStartedActivity();
		if (started != null && started.getComponent().getClassName().endsWith("DialogActivity")) {
			shadowOf(main).getNextStartedActivity(); // the updater's offer may come in between
			return started(main);
		}
		return started;
	}

	private static String next(SysMain1 main) {
		started(main);
		return shadowOf(main).getNextStartedActivity().getComponent().getClassName();
	}

	@Test
	public void nicknameAndPointsFromTheServerFontSizeAndMenuRows() throws Exception {
		BackendServer.start();
		Accounts.setPassword("13800000021", "pw2121");
		AccountBackend.addCall("13800000021", "2024-01-02 10:00:00", "2024-01-02 10:10:00", "13900000001", 10.0, 600);
		new URL(BackendServer.baseUrl() + "interfaces/personal!user_personal_edit.do?uname=13800000021&upass=pw2121&nickname="
				+ URLEncoder.encode("小明", "UTF-8")).openStream().close();
		PrefsHelper prefs = new PrefsHelper(RuntimeEnvironment.getApplication());
		prefs.putString("hitalk_account", "13800000021");
		prefs.putString("hitalk_password", "pw2121");
		prefs.commit();

		SysMain1 main = Robolectric.buildActivity(SysMain1.class).setup().get();
		main.<ViewPager>findViewById(R.id.view_pager).setCurrentItem(3, false);
		TextView nickname = main.findViewById(R.id.tv_accout_name);
		TextView points = main.findViewById(R.id.tv_points);
		waitFor(() -> nickname != null && "小明".equals(nickname.getText().toString()) && points.getText().length() > 3);
		assertEquals("小明", nickname.getText().toString());
		assertEquals("积分:1.20", points.getText().toString());
		assertEquals("13800000021", main.<TextView>findViewById(R.id.tv_accout_phone_number).getText().toString());

		ListView menu = main.findViewById(R.id.accoutDetaileList);
		menu.performItemClick(null, 0, 0);
		assertEquals(RechargeWay.class.getName(), next(main));
		menu.performItemClick(null, 1, 1);
		assertEquals(DataRechargeActivity.class.getName(), next(main));
		menu.performItemClick(null, 2, 2);
		waitFor(() -> started(main) != null);
		assertEquals(AccountBalanceActivity.class.getName(), next(main));
		menu.performItemClick(null, 3, 3);
		Intent settings = started(main);
		assertEquals(AccountSetActivity.class.getName(), next(main));
		assertEquals(android.view.View.VISIBLE, Robolectric.buildActivity(AccountSetActivity.class, settings).setup().get().findViewById(R.id.account_is_new_push).getVisibility());

		main.findViewById(R.id.large).performClick();
		assertEquals(2, prefs.getInt("typeface_size", 0));
		assertEquals(SysMain1.class.getName(), next(main));
		assertTrue(main.isFinishing());
	}

	@Test
	public void menuRowsShowWithTheirWordsAtAPhonesSize() {
		SysMain1 main = Robolectric.buildActivity(SysMain1.class).setup().get();
		main.<ViewPager>findViewById(R.id.view_pager).setCurrentItem(3, false);
		shadowOf(getMainLooper()).idle();
		View tab = main.findViewById(R.id.ll_root);
		DisplayMetrics phone = main.getResources().getDisplayMetrics();
		tab.measure(MeasureSpec.makeMeasureSpec(phone.widthPixels, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(phone.heightPixels, MeasureSpec.EXACTLY));
		tab.layout(0, 0, phone.widthPixels, phone.heightPixels);
		ListView menu = main.findViewById(R.id.accoutDetaileList);
		String[] words = {"账户充值", "流量充值", "余额查询", "设置"};
		assertEquals(words.length, menu.getChildCount());
		for (int i = 0; i < words.length; i++) {
			assertEquals(words[i], ((TextView) menu.getChildAt(i).findViewById(R.id.icon_label)).getText().toString());
		}
	}
}
