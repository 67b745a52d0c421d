/*
 * Recharge screen where the user enters an account number and password, optionally prefilled from
 * intent extras, and sends them to the server. contextRef is created first in onCreate because
 * bindViews reads preferences through it. submitRecharge shows progressDialog and schedules
 * RechargeByHiTalkTimeoutTask for ten seconds later. It then hands an HttpRequest with
 * RechargeByHiTalkCallback to RequestManager and also records it in RequestQueue. recharge_online
 * opens the WebView payment screen instead of submitting.
 */
package com.landevan.activity.account;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.landevan.R;
import com.landevan.base.BaseActivity;
import com.landevan.base.MyApplication;
import com.landevan.net.HttpRequest;
import com.landevan.net.RequestManager;
import com.landevan.net.RequestQueue;
import com.landevan.utils.LoadingDialog;
import com.landevan.utils.PrefsHelper;
import com.landevan.utils.StringPair;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

public class RechargeByHiTalkActivity extends BaseActivity {
	private ImageView backButton;
	private TextView titleText;
	private ImageView closeButton;
	private Button submitButton;
	/**
	 * Shows the stored hitalk_account preference. submitRecharge reads uname from preferences
	 * again, so edits to this field are not sent.
	 */
	private EditText savedAccountEdit;
	EditText accountEdit;
	EditText passwordEdit;
	private String savedAccount;

	WeakReference<Context> contextRef;
	LoadingDialog progressDialog;
	Handler handler = new RechargeByHiTalkHandler(this);

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_recharge_phone);

		// This must come before bindViews, which builds a PrefsHelper from contextRef.get().
		contextRef = new WeakReference<Context>(this);
		bindViews();

		fillFromIntent();

		bindListeners();
	}

	private void bindListeners() {
		RechargeByHiTalkClickListener listener = new RechargeByHiTalkClickListener(
				this);
		backButton.setOnClickListener(listener);
		submitButton.setOnClickListener(listener);
	}

	private void fillFromIntent() {
		Bundle bundle = this.getIntent().getExtras();
		// Without extras, both fields keep their layout text. A missing key makes getString return
		// null, which leaves that field empty.
		if (bundle != null) {
			String accountNum = bundle.getString("accountNum");
			String password = bundle.getString("password");
			accountEdit.setText(accountNum);
			passwordEdit.setText(password);
		}
		titleText.setText("充值");
	}

	private void bindViews() {
		backButton = (ImageView) findViewById(R.id.iv_back0);
		closeButton = (ImageView) findViewById(R.id.iv_menu);
		closeButton.setVisibility(View.GONE);
		titleText = (TextView) findViewById(R.id.tv_title0);
		savedAccountEdit = (EditText) findViewById(R.id.et_saved_account);

		accountEdit = (EditText) findViewById(R.id.et_account);
		passwordEdit = (EditText) findViewById(R.id.et_password);
		PrefsHelper sharedsetter = new PrefsHelper(contextRef.get());
		savedAccount = sharedsetter.getString("hitalk_account", "");
		savedAccountEdit.setText(savedAccount);

		submitButton = (Button) findViewById(R.id.btn_submit);
	}

	final void submitRecharge() {
		progressDialog = new LoadingDialog(contextRef.get(), "正在充值...");
		progressDialog.show();
		// The timeout task runs 10000 ms later. It is not cancelled in this method, so it runs
		// whether or not a reply has arrived.
		new Handler().postDelayed(new RechargeByHiTalkTimeoutTask(this), 10000L);

		List<StringPair> params = new ArrayList<StringPair>();

		PrefsHelper perfs = new PrefsHelper(contextRef.get());

		perfs.getString("hitalk_account", "");

		// uname comes from saved preferences and defaults to an empty string. sn and spass are the
		// two inputs as typed, untrimmed.
		params.add(new StringPair("uname", perfs.getString("hitalk_account", "")));

		params.add(new StringPair("sn", accountEdit.getText().toString()));
		params.add(new StringPair("spass", passwordEdit.getText().toString()));

		HttpRequest request = new HttpRequest(
				com.landevan.utils.AppPaths.serverUrl + "interfaces/paymemt!cardPay2.do?", params,
				new RechargeByHiTalkCallback(this));
		// The same request object is both executed and added to RequestQueue's shared list.
		RequestManager.getInstance().execute(request);
		RequestQueue.getRequests().add(request);
	}

	/**
	 * Passes MyApplication.shareTitle as appuserid. NewRechargeOnline uses that value instead of
	 * the device ID unless it is empty.
	 */
	public void recharge_online(View v) {
		Intent intent = new Intent(this, NewRechargeOnline.class);
		intent.putExtra("appuserid", MyApplication.shareTitle);
		startActivity(intent);
	}

	@Override
	public void finish() {
		super.finish();
	}

}
