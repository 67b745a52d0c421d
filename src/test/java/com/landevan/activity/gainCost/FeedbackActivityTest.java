package com.landevan.activity.gainCost;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.widget.TextView;

import com.landevan.R;
import com.landevan.activity.gainCost.signIn.SignInActivityTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import stubserver.BackendServer;
import stubserver.EarnHandler;

@RunWith(RobolectricTestRunner.class)
public class FeedbackActivityTest {

	public static String toast() {
		android.view.View view = ShadowToast.getLatestToast().getView();
		return view == null ? ShadowToast.getTextOfLatestToast() : ((TextView) view.findViewById(R.id.toast_text)).getText().toString();
	}

	@Test
	public void chooseATypeCountDownRefuseEmptyAndSubmit() throws Exception {
		BackendServer.start();
		RuntimeEnvironment.getApplication().getSharedPreferences("hitalk_mobile", Context.MODE_PRIVATE).edit()
				.putString("hitalk_account", "13800000005").commit();
		final FeedbackActivity activity = Robolectric.buildActivity(FeedbackActivity.class).setup().get();
		org.robolectric.shadows.ShadowLooper.idleMainLooper();
		assertTrue(activity.typePopup.isShowing());
		activity.typeList.performItemClick(null, 2, 2);
		assertEquals("3", activity.typeId);
		assertFalse(activity.typePopup.isShowing());

		activity.findViewById(R.id.feedback_submit_button).performClick();
		assertEquals("请输入正确的内容后再点击提交！", toast());

		activity.contentInput.setText("拨号后没有回拨");
		assertEquals("493", activity.countText.getText().toString());
		activity.findViewById(R.id.feedback_submit_button).performClick();
		SignInActivityTest.await(() -> activity.isFinishing());
		assertEquals("提交成功，感谢您的意见！", toast());
		assertEquals("13800000005,3,拨号后没有回拨", EarnHandler.feedback().get(EarnHandler.feedback().size() - 1));
	}
}
