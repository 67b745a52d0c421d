package com.landevan.activity.account;

import android.os.Bundle;

import com.iapppay.ui.widget.ProgressDialog;
import com.landevan.base.BaseActivity;

/**
 * 充值页面基类: 保存订单信息, payRunnable 在后台下单
 */
public class BaseRechargeActivity extends BaseActivity {
	String appUserId;
	String orderTime;
	int waresId;
	String waresName;
	double price;
	ProgressDialog progressDialog;
	Runnable payRunnable = new RechargePayTask(this);
	private android.app.ProgressDialog dialog;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		initData();
		setupViews();
		initListeners();
	}

	protected void initData() {
	}

	protected void setupViews() {
	}

	protected void initListeners() {
	}

	/** 读取信息时的进度框 */
	android.app.ProgressDialog getDialog() {
		if (dialog == null) {
			dialog = new android.app.ProgressDialog(this);
			dialog.show();
		}
		return dialog;
	}
}
