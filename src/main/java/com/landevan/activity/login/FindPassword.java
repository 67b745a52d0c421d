/*
 * Screen that asks the server to start password recovery for a phone number. Tapping the next
 * button sends the number with country id 86 as an HttpRequest. FindPasswordCallback turns the
 * reply into a Message, and FindPasswordHandler shows it as a toast. The country name and code are
 * fixed in isRootActivity, not chosen by the user.
 */
package com.landevan.activity.login;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.landevan.R;
import com.landevan.base.BaseActivity;
import com.landevan.base.MyApplication;
import com.landevan.net.HttpRequest;
import com.landevan.net.RequestManager;
import com.landevan.net.RequestQueue;
import com.landevan.utils.StringPair;
import com.landevan.utils.UrlConstants;

import java.util.ArrayList;
import java.util.List;

/**
 * 忘记密码
 */
public class FindPassword extends BaseActivity implements View.OnClickListener {
	private TextView backView;
	private TextView countryText;
	private TextView countryCodeText;
	private EditText phoneInput;
	private Button nextButton;
	Context context2;
	/**
	 * Created while the activity is constructed on the main thread, so messages posted by
	 * FindPasswordCallback are handled on the UI thread.
	 */
	Handler handler = new FindPasswordHandler(this);

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.find_password);
		context2 = this;
		isRootActivity();
	}

	/**
	 * Binds the views, fixes the country to the literal name and code "86", and routes next-button
	 * clicks to onClick.
	 */
	private void isRootActivity() {
		backView = (TextView) findViewById(R.id.back_view);
		backView.setOnClickListener(new BackClickListener(this));

		countryText = (TextView) findViewById(R.id.country);
		countryText.setText("中国");
		countryCodeText = (TextView) findViewById(R.id.country_code);
		countryCodeText.setTypeface(MyApplication.appTypeface);
		countryCodeText.setText("86");
		phoneInput = (EditText) findViewById(R.id.phone);
		phoneInput.setTypeface(MyApplication.appTypeface);
		nextButton = (Button) findViewById(R.id.next_button);
		nextButton.setOnClickListener(this);
	}

	private void sendVerifyCode() {
		// An empty phone field sends nothing and shows nothing. The text is not trimmed, so a
		// field holding only spaces is still sent.
		if (!"".equals(phoneInput.getText().toString())) {
			List<StringPair> params = new ArrayList<StringPair>();
			params.add(new StringPair("phoneNumbe", phoneInput.getText()
					.toString()));
			params.add(new StringPair("countryId", "86"));
			HttpRequest request = new HttpRequest(
					UrlConstants.RETRIEVE_PASSWORD_URL, params,
					new FindPasswordCallback(this));
			RequestManager.getInstance().execute(request);
			// The request is both executed and added to the shared list returned by
			// RequestQueue.getRequests().
			RequestQueue.getRequests().add(request);
		}
	}

	@Override
	protected void onResume() {
		super.onResume();
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
	}

	@Override
	public void onClick(View view) {
		switch (view.getId()) {
		case R.id.next_button:
			sendVerifyCode();
			break;
		default:
			break;
		}
	}
	@Override
	public void finish() {
		super.finish();
	}
}
