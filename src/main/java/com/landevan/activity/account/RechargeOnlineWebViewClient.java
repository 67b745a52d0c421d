package com.landevan.activity.account;

import android.webkit.WebView;
import android.webkit.WebViewClient;

class RechargeOnlineWebViewClient extends WebViewClient {
	final NewRechargeOnline activity;

	RechargeOnlineWebViewClient(NewRechargeOnline activity) {
		this.activity = activity;
	}

	@Override
	public boolean shouldOverrideUrlLoading(WebView view, String url) {
		view.loadUrl(url);
		return true;
	}
}
