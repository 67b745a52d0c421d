/*
 * Shows a help page in a WebView. The page URL and header title come from the launching intent's
 * "url" and "title" extras. When either is absent, it falls back to a bundled asset page or a
 * default title. JavaScript and zoom are enabled before loading. The back arrow closes the screen
 * through CloseRechargeClickListener, and the menu icon is hidden.
 */
package com.landevan.activity.account;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import com.landevan.R;
import com.landevan.base.BaseActivity;

public class HelpCenterActivity extends BaseActivity {
	private WebView webView;
	private TextView titleText;
	ImageView backButton;
	private ImageView menuButton;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_help_center);
		initViews();
	}

	private void initViews() {
		// 加载帮助文档
		webView = (WebView) findViewById(R.id.wb_help);
		WebSettings setting = webView.getSettings();
		setting.setJavaScriptEnabled(true);
		setting.setSupportZoom(true);

		String url = getIntent().getStringExtra("url");
		// AboutClickListener passes UrlConstants.HELP_URL here. A launch without a url extra shows
		// the local asset instead.
		webView.loadUrl(url != null ? url : "file:///android_asset/help.html");

		backButton = (ImageView) findViewById(R.id.iv_back0);
		titleText = (TextView) findViewById(R.id.tv_title0);
		menuButton = (ImageView) findViewById(R.id.iv_menu);

		backButton.setOnClickListener(new CloseRechargeClickListener(this));

		String title = getIntent().getStringExtra("title");
		titleText.setText(title != null ? title : "帮助中心详情");
		menuButton.setVisibility(View.GONE);
	}

	@Override
	public void finish() {
		super.finish();
	}

}
