/*
 * Keeps link navigation inside WebActivity's WebView by loading each URL into the same view and
 * returning true to mark it handled.
 */
package com.landevan.activity.gainCost;

import android.webkit.WebView;
import android.webkit.WebViewClient;

class WebActivityClient extends WebViewClient {
	final WebActivity activity;

	WebActivityClient(WebActivity activity) {
		this.activity = activity;
	}

	@Override
	public boolean shouldOverrideUrlLoading(WebView view, String url) {
		view.loadUrl(url);
		return true;
	}
}
