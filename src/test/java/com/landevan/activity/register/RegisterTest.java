package com.landevan.activity.register;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ContentValues;
import android.content.Intent;
import android.net.Uri;
import android.widget.TextView;

import com.landevan.FakeProviders;
import com.landevan.R;
import com.landevan.activity.SysMain1;
import com.landevan.utils.PrefsHelper;

import java.util.concurrent.Callable;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import stubserver.Accounts;
import stubserver.BackendServer;

@RunWith(RobolectricTestRunner.class)
public class RegisterTest {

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
	public void agreeKeypadSmsCodeMakeTheAccountAndOpenTheMainScreen() throws Exception {
		BackendServer.start();
		SimplerRegister landing = Robolectric.buildActivity(SimplerRegister.class).setup().get();
		assertFalse(landing.findViewById(R.id.btn_claim).isEnabled());
		landing.findViewById(R.id.cb_agree).performClick();
		assertTrue(landing.findViewById(R.id.btn_claim).isEnabled());
		landing.findViewById(R.id.btn_claim).performClick();
		Intent next = shadowOf(landing).getNextStartedActivity();
		assertEquals(RegistInput.class.getName(), next.getComponent().getClassName());

		RegistInput input = Robolectric.buildActivity(RegistInput.class, next).setup().get();
		int[] keys = {R.id.keyboard_btn_10, R.id.keyboard_btn_0, R.id.keyboard_btn_1, R.id.keyboard_btn_2, R.id.keyboard_btn_3,
				R.id.keyboard_btn_4, R.id.keyboard_btn_5, R.id.keyboard_btn_6, R.id.keyboard_btn_7, R.id.keyboard_btn_8};
		for (char digit : "12800000071".toCharArray()) {
			input.findViewById(keys[digit - '0']).performClick();
		}
		assertEquals("128-0000-0071", input.phoneEdit.getText().toString());
		assertFalse(input.findViewById(R.id.register_button).isEnabled());
		for (int i = 0; i < 10; i++) {
			input.findViewById(R.id.number_delete_btn).performClick();
		}
		assertEquals("1", input.phoneEdit.getText().toString());
		for (char digit : "3800000071".toCharArray()) {
			input.findViewById(keys[digit - '0']).performClick();
		}
		assertTrue(input.findViewById(R.id.register_button).isEnabled());
		input.findViewById(R.id.register_button).performClick();
		waitFor(() -> shadowOf(input).peekNextStartedActivity() != null);
		next = shadowOf(input).getNextStartedActivity();
		assertEquals("13800000071", next.getStringExtra("phoneNum"));
		String code = Accounts.lastSms("13800000071").replaceAll("\\D", "");

		ActivityController<RegisterCheckCode> controller = Robolectric.buildActivity(RegisterCheckCode.class, next).setup();
		RegisterCheckCode check = controller.get();
		waitFor(() -> check.resendButton.getText().toString().equals("重新获取验证码(59)"));
		assertFalse(check.resendButton.isEnabled());
		check.countdown = 0;
		waitFor(() -> check.resendButton.isEnabled());
		assertEquals("点击获取验证码", check.resendButton.getText().toString());
		check.resendButton.performClick();
		waitFor(() -> ShadowToast.getLatestToast() != null && toast().equals("验证码发送成功，请注意查收"));
		String resent = Accounts.lastSms("13800000071").replaceAll("\\D", "");
		assertFalse(resent.equals(code));
		assertTrue(check.countdown > 50);

		check.codeEdit.setText(code);
		check.startRegist(null);
		waitFor(() -> toast().equals("短信验证码填写错误！"));
		assertEquals("短信验证码填写错误！", toast());
		assertFalse(Accounts.exists("13800000071"));

		// the phone network delivers the text the server sent: the SMS store changes for its raw PDU,
		// then for the inbox row (the screen skips the first change); the screen reads the code and registers
		Robolectric.setupContentProvider(FakeProviders.class, "sms");
		ContentValues notice = new ContentValues();
		notice.put("address", "10690000");
		notice.put("body", "【示例通讯】欢迎使用");
		notice.put("date", System.currentTimeMillis() - 1000);
		check.getContentResolver().notifyChange(Uri.parse("content://sms/raw"), null);
		check.getContentResolver().insert(Uri.parse("content://sms/inbox"), notice);
		shadowOf(getMainLooper()).idle();
		assertEquals(code, check.codeEdit.getText().toString());
		ContentValues sms = new ContentValues();
		sms.put("address", "10690000");
		sms.put("body", Accounts.lastSms("13800000071"));
		sms.put("date", System.currentTimeMillis());
		check.getContentResolver().notifyChange(Uri.parse("content://sms/raw"), null);
		check.getContentResolver().insert(Uri.parse("content://sms/inbox"), sms);
		waitFor(() -> shadowOf(check).peekNextStartedActivity() != null);
		assertEquals(resent, check.codeEdit.getText().toString());
		assertEquals(SysMain1.class.getName(), shadowOf(check).getNextStartedActivity().getComponent().getClassName());
		assertTrue(Accounts.exists("13800000071"));
		assertEquals(Accounts.password("13800000071"), new PrefsHelper(check).getString("hitalk_password", ""));
		controller.destroy();
	}
}
