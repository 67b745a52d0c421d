/*
 * Shows the promotions page in a WebView. Its URL is the server's advs.php address with the stored
 * account appended as the m parameter. AdvWebViewClient keeps links inside the view, and the back
 * button finishes the screen.
 */
package com.landevan.activity.gainCost;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import com.landevan.R;
import com.landevan.base.BaseActivity;
import com.landevan.utils.PrefsHelper;

import java.lang.ref.WeakReference;

public class ZYhhdActivity extends BaseActivity {

	private TextView titleView;
	private ImageView backButton;
	private ImageView closeIcon;
	private WebView webView;
	private WeakReference<Context> contextRef;

	/**
	 * bindViews completes this URL by appending the account value.
	 */
	private String url = com.landevan.utils.AppPaths.serverUrl + "advs.php?m=";

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.z_yhhd);

		// This must come before bindViews, which reads the title string through it.
		this.contextRef = new WeakReference<Context>(this);
		bindViews();
		isRootActivity();
	}

	private void isRootActivity() {
		backButton.setOnClickListener(new CloseClickListener(this));
	}

	private void bindViews() {
		backButton = (ImageView) findViewById(R.id.iv_head_back);
		titleView = (TextView) findViewById(R.id.tv_head_label);
		titleView.setText(this.contextRef.get().getString(R.string.a_yhhd_hdtitle));
		closeIcon = (ImageView) findViewById(R.id.iv_head_right_icon);
		closeIcon.setVisibility(View.GONE);
		webView = (WebView) findViewById(R.id.a_yhhd_main_webview);
		WebSettings setting = this.webView.getSettings();
		// JavaScript and zoom are enabled, and the WebView application cache is disabled.
		setting.setJavaScriptEnabled(true);
		setting.setSupportZoom(true);
		setting.setAppCacheEnabled(false);
		this.webView.setWebViewClient(new AdvWebViewClient(this));
		// When no account is stored, the fixed fallback string passed to getString is appended
		// instead.
		this.webView.loadUrl(this.url + new PrefsHelper(this).getString("hitalk_account", "13800000000"));
	}

	@Override
	public void finish() {
		super.finish();
	}
}
