/*
 * Card recharge screen that reuses the phone recharge layout. The package, amount and type arrive
 * as intent extras, and the user types a card number and password. submitRecharge posts all of
 * these, plus the stored account credentials, to a payment URL from UrlConstants. The
 * online-recharge button is always hidden, and the channel layout is hidden when
 * MyApplication.channelId is duanxin. onCreate must create contextRef before bindViews and
 * fillFromIntent use it.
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
import android.widget.LinearLayout;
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
import com.landevan.utils.UrlConstants;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

public class RechargeByPhoneActivity extends BaseActivity {
	private ImageView backButton;
	private TextView titleText;
	private ImageView closeButton;
	private Button submitButton;
	private EditText cardNumberEdit;
	private EditText cardPasswordEdit;
	private LinearLayout channelLayout;

	WeakReference<Context> contextRef;
	LoadingDialog progressDialog;
	/**
	 * Created at field initialization, so it exists before any submission. It receives results
	 * alongside RechargeByPhoneCallback.
	 */
	Handler handler = new RechargeByPhoneHandler(this);

	/**
	 * Copied from extras in fillFromIntent and sent unchanged as request parameters. The zouqi
	 * extra is stored in period.
	 */
	private String module;
	private String taocanId;
	private String amount;
	private String taocanType;
	private String sendMoney;
	private String period;
	private String rechargeType;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_recharge_phone);

		contextRef = new WeakReference<Context>(this);
		bindViews();

		fillFromIntent();

		bindListeners();
	}

	private void bindListeners() {
		RechargeByPhoneClickListener listener = new RechargeByPhoneClickListener(
				this);
		backButton.setOnClickListener(listener);
		submitButton.setOnClickListener(listener);
	}

	private void fillFromIntent() {
		Intent intent = this.getIntent();
		// Extras are required: without them getExtras returns null and this line throws.
		// rechargeType must also be present because equals is called on it below.
		module = intent.getExtras().getString("module");
		taocanId = intent.getExtras().getString("taocanId");
		amount = intent.getExtras().getString("money"); // 充值金额
		taocanType = intent.getExtras().getString("taocanType");
		sendMoney = intent.getExtras().getString("sendMoney");
		period = intent.getExtras().getString("zouqi");
		rechargeType = intent.getExtras().getString("rechargeType");

		// The title depends on rechargeType: "1" gives recharge_online, "2" gives recharge_card,
		// and any other value gives recharge_from_phone.
		String title = rechargeType.equals("1") ? contextRef.get().getString(
				R.string.recharge_online)
				: rechargeType.equals("2") ? contextRef.get().getString(
						R.string.recharge_card)
						: contextRef.get().getString(
								R.string.recharge_from_phone);

		titleText.setText(title);

	}

	private void bindViews() {
		backButton = (ImageView) findViewById(R.id.iv_back0);
		closeButton = (ImageView) findViewById(R.id.iv_menu);
		closeButton.setVisibility(View.GONE);
		titleText = (TextView) findViewById(R.id.tv_title0);
		cardNumberEdit = (EditText) findViewById(R.id.et_account);
		cardPasswordEdit = (EditText) findViewById(R.id.et_password);
		submitButton = (Button) findViewById(R.id.btn_submit);
		findViewById(R.id.btn_recharge_online).setVisibility(View.GONE);

		channelLayout = (LinearLayout) findViewById(R.id.use_channel_layout);
		// The constant is on the left of equals, so a null channelId leaves the layout visible.
		if ("duanxin".equals(MyApplication.channelId)) {
			channelLayout.setVisibility(View.GONE);
		}
	}

	final void submitRecharge() {
		progressDialog = new LoadingDialog(contextRef.get(), "正在充值...");
		progressDialog.show();
		// Schedules the timeout 10000 ms later, independent of when the reply arrives.
		new Handler().postDelayed(new RechargeByPhoneTimeoutTask(this), 10000L);

		List<StringPair> params = new ArrayList<StringPair>();

		PrefsHelper perfs = new PrefsHelper(contextRef.get());

		// Account name and password come from preferences, empty if unset, not from this screen.
		params.add(new StringPair("uname", perfs.getString("hitalk_account", "")));
		params.add(new StringPair("upass", perfs.getString("hitalk_password", "")));
		params.add(new StringPair("module", module));
		params.add(new StringPair("taocanId", taocanId));
		// The money extra is sent as received, with no parsing or formatting, so "50" is posted as
		// "50".
		params.add(new StringPair("p3_Amt", amount)); // 支付金额
		System.err.println("支付金额：" + amount);
		params.add(new StringPair("pa8_cardNo", cardNumberEdit.getText()
				.toString()));
		params.add(new StringPair("pa9_cardPwd", cardPasswordEdit.getText()
				.toString()));
		// 充值类型
		params.add(new StringPair("type", rechargeType));
		params.add(new StringPair("taocanType",  taocanType));
		params.add(new StringPair("sendMoney", sendMoney));
		params.add(new StringPair("zouqi", period));

		HttpRequest request = new HttpRequest(UrlConstants.YEEPAY_URL, params,
				new RechargeByPhoneCallback(this));
		// The request is executed and also added to RequestQueue's shared list.
		RequestManager.getInstance().execute(request);
		RequestQueue.getRequests().add(request);
	}

	@Override
	public void finish() {
		super.finish();
	}
}
