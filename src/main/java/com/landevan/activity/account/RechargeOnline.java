/*
 * Lists online payment options, one icon per row, and requests option data from the server. It
 * overrides three BaseRechargeActivity steps. initData binds the views. setupViews fills iconIds
 * with five icons, sets selectedIndex to -1, attaches RechargeOptionAdapter and sends a GET with
 * uname, whose response reaches RechargeOnlineHandler through OrderCheckCallback. initListeners
 * wires RechargeOptionClickListener to rows and the back arrow.
 */
package com.landevan.activity.account;

import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.lidroid.xutils.HttpUtils;
import com.lidroid.xutils.http.RequestParams;
import com.lidroid.xutils.http.client.HttpRequest;
import com.landevan.R;
import com.landevan.base.MyApplication;
import com.landevan.config.ApiConfig;

import java.util.ArrayList;
import java.util.List;

public class RechargeOnline extends BaseRechargeActivity {
	private TextView titleText;
	ListView payList;
	private ImageView backButton;
	private ImageView rightButton;
	RechargeOptionAdapter payAdapter;
	/**
	 * -1 means no option is chosen. setupViews resets it each time it runs.
	 */
	int selectedIndex;
	/**
	 * Package-visible list of icon resources, filled in setupViews in a fixed order of five
	 * entries.
	 */
	List<Integer> iconIds = new ArrayList<Integer>();
	Handler handler3 = new RechargeOnlineHandler(this);

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Sets the message on the dialog returned by getDialog, after super.onCreate has run.
		getDialog().setMessage("信息读取中...");
	}

	@Override
	protected void setupViews() {
		titleText.setText("在线支付");

		iconIds.clear();

		selectedIndex = -1;
		// Clearing right before adding keeps exactly five entries if setupViews runs more than
		// once.
		iconIds.clear();
		iconIds.add(R.drawable.pay_option_solid_red_selector);
		iconIds.add(R.drawable.pay_option_alipay_selector);// 支付宝
		iconIds.add(R.drawable.pay_option_chinaunion_selector);// 银联支付
		iconIds.add(R.drawable.pay_option_wechat_selector);// 微信支付
		iconIds.add(R.drawable.pay_option_iapppay_selector);
		
		// The adapter is set before the request is sent, so the list is in place before any
		// response arrives.
		payAdapter = new RechargeOptionAdapter(this);
		payList.setAdapter(payAdapter);
		requestPayList();

		rightButton.setVisibility(View.GONE);
		payList.setSelector(R.drawable.view_clickable_bg);
	}

	private void requestPayList() {
		HttpUtils httpUtils = new HttpUtils();
		RequestParams params = new RequestParams();
		// uname is MyApplication.shareTitle, the same parameter NewRechargeOnline sends to
		// ApiConfig.requestUrl.
		params.b("uname", MyApplication.shareTitle);
		httpUtils.send(HttpRequest.HttpMethod.GET, ApiConfig.requestUrl, params,
				new OrderCheckCallback(handler3));
	}

	@Override
	protected void initData() {
		setContentView(R.layout.activity_recharge_online_new);

		titleText = (TextView) findViewById(R.id.tv_title0);
		payList = (ListView) findViewById(R.id.lv_pays);
		backButton = (ImageView) findViewById(R.id.iv_back0);
		rightButton = (ImageView) findViewById(R.id.iv_menu);
	}

	@Override
	protected void initListeners() {
		payList.setOnItemClickListener(new RechargeOptionClickListener(this));
		backButton.setOnClickListener(new CloseRechargeClickListener(this));
	}

}
