package com.landevan.activity.register;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import com.landevan.R;
import com.landevan.base.BaseActivity;

/**
 * 客户端的服务和条款
 */

public class Clause extends BaseActivity implements View.OnClickListener {
	private ImageView backButton;
	private ImageView hiddenIcon;
	private TextView titleView;
	private WebView webView;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_provision);
		isRootActivity();
	}
	
	private void isRootActivity() {
		backButton = (ImageView) findViewById(R.id.back_imgview);
		hiddenIcon = (ImageView) findViewById(R.id.rightText);
		titleView = (TextView) findViewById(R.id.title);
		hiddenIcon.setVisibility(View.GONE);
		titleView.setText("服务条款");
		backButton.setOnClickListener(this);
		webView = (WebView) findViewById(R.id.clause_webview);
		WebSettings settings = webView.getSettings();
		settings.setJavaScriptEnabled(true);
		settings.setSupportZoom(true);
		webView.loadUrl("file:///android_asset/provision.html"); //自定义的网页...
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.back_imgview:
			finish();
			break; 
		}
	}
	
	@Override
	public void finish() {
		super.finish();
	}
}
