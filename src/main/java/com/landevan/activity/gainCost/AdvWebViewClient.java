/*
 * Keeps link navigation inside the promotions WebView: each requested URL is loaded into the same
 * view and reported as handled.
 */
package com.landevan.activity.gainCost;

import android.webkit.WebView;
import android.webkit.WebViewClient;

class AdvWebViewClient extends WebViewClient {
	final ZYhhdActivity activity;

	AdvWebViewClient(ZYhhdActivity activity) {
		this.activity = activity;
	}

	@Override
	public boolean shouldOverrideUrlLoading(WebView view, String url) {
		view.loadUrl(url);
		return true;
	}
}
