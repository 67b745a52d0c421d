/*
 * Hosts an online payment page in a WebView. onCreate sets up the header and enables JavaScript
 * and DOM storage. It installs RechargeOnlineWebViewClient and sends a GET carrying uname, whose
 * response reaches NewRechargeOnlineHandler through OrderCheckCallback. It then fills the
 * inherited appUserId from the intent or the device ID. loadPayPage is package-visible and is not
 * called in this class, so the page loads only when another class in the package calls it.
 */
package com.landevan.activity.account;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import com.lidroid.xutils.HttpUtils;
import com.lidroid.xutils.http.RequestParams;
import com.lidroid.xutils.http.client.HttpRequest;
import com.landevan.R;
import com.landevan.base.MyApplication;
import com.landevan.config.ApiConfig;
import com.landevan.utils.AppPaths;

public class NewRechargeOnline extends BaseRechargeActivity {
	private WebView payWebView;
	/**
	 * Created at field initialization, so it already exists when onCreate hands it to
	 * OrderCheckCallback.
	 */
	Handler handler2 = new NewRechargeOnlineHandler(this);

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_newrecharge_onlive);
		TextView titleText = (TextView) findViewById(R.id.tv_title0);
		titleText.setText("在线支付");
		ImageView backButton = (ImageView) findViewById(R.id.iv_back0);
		ImageView rightButton = (ImageView) findViewById(R.id.iv_menu);

		payWebView = (WebView) findViewById(R.id.wv_pay);

		rightButton.setVisibility(View.GONE);

		backButton.setOnClickListener(new CloseRechargeClickListener(this));

		payWebView.getSettings().setJavaScriptEnabled(true);

		payWebView.getSettings().setDomStorageEnabled(true);
		payWebView.setWebViewClient(new RechargeOnlineWebViewClient(this));

		requestPayConfig();

		TelephonyManager tManager = (TelephonyManager) this
				.getSystemService(Context.TELEPHONY_SERVICE);

		// Set after the request is sent. A non-empty appuserid extra wins, and an empty or missing
		// one falls back to the device ID.
		appUserId = getIntent().getStringExtra("appuserid");
		if (TextUtils.isEmpty(appUserId)) {
			appUserId = tManager.getDeviceId();
		}
	}

	final void loadPayPage(int isFirstTime) {

		// The flag is formatted into the query string: 1 gives telPay/html/index.html?isFirst=1
		// under apiPrefix.
		String payWebUrl = String.format(AppPaths.apiPrefix
				+ "telPay/html/index.html?isFirst=%s", isFirstTime);
		payWebView.loadUrl(payWebUrl);
	}

	private void requestPayConfig() {
		HttpUtils httpUtils = new HttpUtils();
		RequestParams params = new RequestParams();
		params.b("uname", MyApplication.shareTitle);
		httpUtils.send(HttpRequest.HttpMethod.GET, ApiConfig.requestUrl, params,
				new OrderCheckCallback(handler2));
	}

}
