/*
 * Password-reset screen for a phone account: the user enters a phone number, an SMS verification
 * code and a new password. Listener objects built in isRootActivity call back into the
 * package-private methods here. Sending the code and submitting the reset both run a PsdFindTask
 * with a mode string, "smsToken" or "psdFindByPhone", on a one-thread executor, so the tasks run
 * one at a time in order. startCountdown and finishCountdown drive the resend countdown through
 * countdownSeconds, countdownTimer and handler, and onDestroy shuts the executor down.
 */
package com.landevan.activity.login;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.landevan.R;
import com.landevan.base.BaseActivity;

import java.util.Timer;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class PsdFindActivity extends BaseActivity {
	/**标题*/
	private TextView titleText;
	private Button backButton;
	private RelativeLayout contentLayout;
	/**手机号码输入*/
	EditText phoneInput;
	/**手机号码输入提示*/
	TextView phoneHintText;
	ImageView clearPhoneView;
	/**密码输入*/
	EditText passwordInput;
	TextView pwdHintText;
	/**验证码*/
	EditText codeInput;
	/**密码明文显示*/
	private CheckBox showPasswordBox;
	/**
	 * Seconds left in the resend countdown; startCountdown resets it to 60 and finishCountdown
	 * forces it to 0.
	 */
	int countdownSeconds = 60;
	Button sendCodeButton;
	Timer countdownTimer;
	/**
	 * Set by submitPasswordReset; while it is true, further submits start no new task.
	 */
	boolean requesting = false;
	/**
	 * One worker thread, so tasks queued by sendSmsCode and submitPasswordReset run one after
	 * another.
	 */
	private ExecutorService executor = Executors.newFixedThreadPool(1);
	String phoneNumber;
	String password;
	String verifyCode;
	
	/**
	 * Created on the main thread during construction, so messages sent to it are handled on the UI
	 * thread.
	 */
	Handler handler = new CountdownHandler(this);
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.psd_find);
		isRootActivity();
	}

	@Override
	protected void onDestroy() {
		// Stops the executor from taking new tasks; tasks already queued still run.
		executor.shutdown();
		super.onDestroy();
	}


	private void isRootActivity() {
		backButton = (Button) findViewById(R.id.shareback);
		backButton.setVisibility(View.VISIBLE);
		backButton.setOnClickListener(new CloseClickListener(this));
		findViewById(R.id.btn_submit).setOnClickListener(new StepClickListener(this));
		titleText = (TextView) findViewById(R.id.item_title);
		titleText.setText("找回密码");
		phoneInput = (EditText) findViewById(R.id.phone_input);
		phoneHintText = (TextView) findViewById(R.id.phone_input_hint);
		codeInput = (EditText) findViewById(R.id.code_input);
		pwdHintText = (TextView) findViewById(R.id.pwd_input_hint);
		passwordInput = (EditText) findViewById(R.id.password_input);
		contentLayout = (RelativeLayout) findViewById(R.id.content_layout);
		clearPhoneView = (ImageView) findViewById(R.id.clear_phone);
		clearPhoneView.setOnClickListener(new ClearTextClickListener(this));
		phoneInput.addTextChangedListener(new PhoneTextWatcher(this));
		passwordInput.addTextChangedListener(
				new PasswordTextWatcher(this));

		sendCodeButton = (Button) findViewById(R.id.sendCode);
		// The send button starts disabled; passing true means disabled.
		setSendButtonState(true);
		sendCodeButton
				.setOnClickListener(new SubmitClickListener(this));
		showPasswordBox = (CheckBox) findViewById(R.id.show_password);
		showPasswordBox
				.setOnCheckedChangeListener(new PasswordVisibilityListener(this));
		TextView phoneItemText = (TextView) findViewById(R.id.phone_item);
		ImageView imgClose= (ImageView)findViewById(R.id.closedview);
		imgClose.setOnClickListener(new CloseClickListener(this));
		((ImageView) findViewById(R.id.lastStep)).setVisibility(View.GONE);
	}

	/**
	 * 设置“发送验证码”按钮可用/不可用
	 * 
	 * @param state
	 *            true 不可用
	 */
	final void setSendButtonState(boolean state) {
		// Both states use the same text colour; only the enabled flag and the background differ.
		if (state) {
			sendCodeButton.setEnabled(false);
			sendCodeButton.setTextColor(getResources().getColor(R.color.app_04));
			sendCodeButton.setBackgroundResource(R.drawable.button_disabled);
		} else {
			sendCodeButton.setEnabled(true);
			sendCodeButton.setTextColor(getResources().getColor(R.color.app_04));
			sendCodeButton
					.setBackgroundResource(R.drawable.button_send_verify_code);
		}
	}

	final void finishCountdown() {
		// Acts only while the phone field is non-empty and the button text contains the letter
		// "s". It then zeroes the countdown and sends message 0 to handler.
		if (!phoneInput.getText().toString().equals("")) {
			if (sendCodeButton.getText().toString().contains("s")) {
				countdownSeconds = 0;
				handler.sendEmptyMessage(0);
			}
		}
	}

	/**
	 * 发送验证码
	 */
	final void sendSmsCode(String phone) {
		PsdFindTask psdFindTask = new PsdFindTask(this,phone,null,"smsToken");
		try {
			// If executeOnExecutor throws anything, the task falls back to the default execute
			// with the same argument.
			psdFindTask
					.executeOnExecutor(executor, new Integer[] { 0 });
		} catch (Throwable e) {
			psdFindTask.execute(new Integer[] { 0 });
		}
	}

	/**
	 * 开始倒计时
	 */
	final void startCountdown() {
		// Every call restarts the count at 60 and schedules a new Timer whose task runs at once
		// and then every 1000 ms.
		countdownSeconds = 60;
		countdownTimer = new Timer();
		countdownTimer.schedule(new CountdownTask(this), 0, 1000);
	}
	
	final void validateAndSubmit() {
		// The checks run in order (phone, password, code); the first failure shows a toast and
		// returns.
		String phoneText = phoneInput.getText().toString().trim();
		String psd = passwordInput.getText().toString();
		verifyCode = codeInput.getText().toString().trim();
		// 去掉手机中的空格
		String phone = phoneText.replace(" ", "");
		if (phone == null || phone.equals("")) {
			Toast.makeText(this, "请输入手机号码", Toast.LENGTH_SHORT).show();
			return;
		}
		if (phone.length() != 11) {
			Toast.makeText(this, "请输入正确的11位手机号码", Toast.LENGTH_SHORT).show();
			return;
		}
		if (psd == null || psd.equals("")) {
			Toast.makeText(this, "请输入密码", Toast.LENGTH_SHORT).show();
			return;
		}
		// 最小长度，规定为 5 位
		if (psd.length() < 5) {
			Toast.makeText(this, "输入密码太短", Toast.LENGTH_SHORT).show();
			return;
		}
		// 最大长度为 16 位
		else if (psd.length() > 16) {
			Toast.makeText(this, "输入密码太长", Toast.LENGTH_SHORT).show();
			return;
		}
		// The trimmed code is checked only for a length of 6, not for which characters it holds.
		if (verifyCode.length() != 6) {
			Toast.makeText(this, "请输入6位验证码", Toast.LENGTH_SHORT).show();
			return;
		}
		InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
		// The keyboard is hidden before the request starts.
		imm.hideSoftInputFromWindow(passwordInput.getWindowToken(),
				InputMethodManager.RESULT_UNCHANGED_SHOWN);
		submitPasswordReset(phone,psd);
	}
	
	private void submitPasswordReset(String phone,String psd) {
		// Calls while requesting is true return without doing anything.
		if (!requesting) {
			requesting = true;
			
			PsdFindTask psdFindTask = new PsdFindTask(this,phone, psd, "psdFindByPhone");
			try {
				psdFindTask
						.executeOnExecutor(executor, new Integer[] { 0 });
			} catch (Throwable e) {
				psdFindTask.execute(new Integer[] { 0 });
			}
		}
	}

}
