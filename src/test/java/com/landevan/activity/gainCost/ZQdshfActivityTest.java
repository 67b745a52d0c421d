package com.landevan.activity.gainCost;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.widget.CheckBox;

import com.landevan.R;
import com.landevan.activity.account.calendarutil.WheelView;
import com.landevan.activity.gainCost.signIn.SignInActivityTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import stubserver.Accounts;
import stubserver.BackendServer;

@RunWith(RobolectricTestRunner.class)
public class ZQdshfActivityTest {
	private final SharedPreferences prefs = RuntimeEnvironment.getApplication().getSharedPreferences("hitalk_mobile", Context.MODE_PRIVATE);

	@Test
	public void oneDrawADayThenAlreadyTakenAndTheLayerOpensTheReminder() throws Exception {
		BackendServer.start();
		Accounts.setPassword("13800000006", "secret");
		prefs.edit().putString("hitalk_account", "13800000006").putString("hitalk_password", "secret").commit();
		final ZQdshfActivity activity = Robolectric.buildActivity(ZQdshfActivity.class).setup().get();

		activity.drawButton.performClick();
		SignInActivityTest.await(() -> !activity.loadingDialog.isShowing());
		assertTrue(activity.resultShown);
		assertTrue(activity.resultDialog.isShowing()); // 恭喜您获得…元
		activity.resultDialog.dismiss();

		activity.drawButton.performClick();
		SignInActivityTest.await(() -> !activity.loadingDialog.isShowing());
		assertEquals("今天的宝贝您已经取走了，明天继续哦!", FeedbackActivityTest.toast());

		activity.findViewById(R.id.move_layer).performClick();
		Intent next = shadowOf(activity).getNextStartedActivity();
		assertEquals(QdtxActivity.class.getName(), next.getComponent().getClassName());
	}

	@Test
	public void reminderKeeps12PmAndOClockAndSavesTheNewTimeAndAlarm() {
		prefs.edit().putString("hitalk_qd_time", "12:00").commit();
		ActivityController<QdtxActivity> controller = Robolectric.buildActivity(QdtxActivity.class).setup();
		QdtxActivity activity = controller.get();
		assertEquals("00", activity.hour);
		assertEquals("00", activity.minute);
		assertEquals(2, activity.ampmIndex);

		((WheelView) activity.findViewById(R.id.qdtx_minute_wheel)).setCurrentItem(15);
		((CheckBox) activity.findViewById(R.id.qdtx_alarm_setting_checkbox)).setChecked(true);
		activity.findViewById(R.id.navLeftImageBtn).performClick();
		controller.pause();
		assertTrue(activity.isFinishing());
		assertEquals("12:15", prefs.getString("hitalk_qd_time", ""));
		assertTrue(prefs.getBoolean("is_alarm", false));
		assertFalse("is_alarmed".equals(prefs.getString("is_alarmed", "")));
	}
}
