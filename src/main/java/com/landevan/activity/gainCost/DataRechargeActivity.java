/*
 * Shows a recharge page in a custom web view, building the address from the server base path plus
 * the build's channel name, which is read from application meta-data. retry repeats the load, and
 * the back key is routed to the web view instead of closing the screen.
 */
package com.landevan.activity.gainCost;

import android.app.Activity;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.landevan.R;
import com.landevan.view.CustomWebView;

public class DataRechargeActivity extends Activity {
	private CustomWebView webView;
	private String url = "http://www.baidu.com";
	private String baseUrl = com.landevan.utils.AppPaths.serverUrl + "PadProject";
	private String channelPath = "/channel/find";
	private String channel = "default";
	
	private ImageView backButton;
	TextView titleText;
	
	
	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		initViews();
		loadPage();
	}
	
	private void initViews()
	{
		setContentView(R.layout.data_recharge_layout);
		webView = (CustomWebView)findViewById(R.id.data_recharge_webview);
		titleText = (TextView)findViewById(R.id.navbar_title);
		backButton = (ImageView)findViewById(R.id.navLeftImageBtn);
	}
	
	private void loadPage()
	{
		PackageManager packageManager = getPackageManager();	
		ApplicationInfo info = null;
		try {
			// Meta-data is requested so the channel entry can be read; if the lookup fails, info
			// stays null and the "default" channel is kept.
			info = packageManager.getApplicationInfo(getPackageName(), PackageManager.GET_META_DATA);
		} catch (PackageManager.NameNotFoundException e) {
			e.printStackTrace();
		}
		if(info!=null && info.metaData!=null){
			channel = info.metaData.getString("UMENG_CHANNEL");
		}
		// Example: with channel "default", the address is the server URL followed by
		// "PadProject/channel/find?channel=default".
		url = baseUrl+channelPath+"?channel="+channel;
		webView.load(url, new DataRechargeCallback(this));
	}
	
	public void goBack(View v)
	{
		// Closes the screen directly, without going through the web view history.
		finish();
	}
	
	@Override
	public void onBackPressed()
	{
		// super is not called, so the back key never closes the activity by itself.
		webView.goBack();
	}
	
	@Override
	protected void onDestroy()
	{
		super.onDestroy();
	}

	public void retry(View v)
	{
		loadPage();
	}

}
