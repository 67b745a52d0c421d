/*
 * Shows the about screen. onCreate inflates the layout, binds the views in initViews, fills them
 * in fillInfo, and then attaches click handling in isRootActivity. The order matters because
 * fillInfo and the listener setup both use view fields that initViews assigns. The version text
 * comes from the installed package. The website, phone, QQ and hours texts are fixed strings.
 */
package com.landevan.activity.account;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.landevan.R;
import com.landevan.base.BaseActivity;

import java.lang.ref.WeakReference;

/**
 * 关于我们页面
 * 功能描述：
 * 1. 显示APP版本信息
 * 2. 显示公司联系方式
 */
public class AboutActivity extends BaseActivity {
	
	private RelativeLayout websiteRow, phoneRow, qqRow;
	private ImageView backButton, rightImage;
	private TextView titleView, versionText, websiteText, qqText, hoursText;
	TextView phoneText;
	/**
	 * Weak reference to this activity, which initViews uses to read the title string resource.
	 */
	WeakReference<Context> contextRef;
	
	// ========== 生命周期 ==========
	/**
	 * 页面创建时的初始化逻辑
	 * @param savedInstanceState 页面恢复数据
	 */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_about);
		
		contextRef = new WeakReference<Context>(this);
		initViews();
		fillInfo();
		isRootActivity();
	}
	
	// ========== 事件绑定 ==========
	/**
	 * 绑定各种点击事件
	 * 为返回按钮、各信息行和电话号码设置监听器
	 */
	private void isRootActivity() {
		// One AboutClickListener instance, built with this activity, is attached to all eight
		// clickable views. Three of those rows are looked up by id here rather than stored in
		// fields.
		AboutClickListener listener = new AboutClickListener(this);
		backButton.setOnClickListener(listener);
		websiteRow.setOnClickListener(listener);
		phoneRow.setOnClickListener(listener);
		qqRow.setOnClickListener(listener);
		phoneText.setOnClickListener(listener);
		findViewById(R.id.account_help_center_layout).setOnClickListener(listener);
		findViewById(R.id.account_feedback_layout).setOnClickListener(listener);
		findViewById(R.id.account_clause_layout).setOnClickListener(listener);
	}
	
	// ========== 数据填充 ==========
	/**
	 * 填充页面信息数据
	 * 包括APP版本号、官网地址、客服电话、QQ号码和工作时间等信息
	 */
	private void fillInfo() {
		try {
			// Flag 0 asks for no extra package data, and only versionName is read from the result.
			PackageInfo packageInfo = getPackageManager().getPackageInfo(getPackageName(), 0);
			versionText.setText("版本号：" + packageInfo.versionName);
		} catch (PackageManager.NameNotFoundException e) {
			e.printStackTrace();
			// If the package lookup fails, a fixed version label is shown instead.
			versionText.setText("版本号：V1.0.2");
		}
		
		websiteText.setText("http://www.company.example");
		// The number is wrapped in u tags so that Html.fromHtml renders it underlined.
		phoneText.setText(Html.fromHtml("<u>4000000000</u>"));
		qqText.setText("123456789");
		hoursText.setText("9:00-17:00(周一至周五)");
	}
	
	// ========== 视图初始化 ==========
	/**
	 * 初始化所有页面视图组件
	 * 包括按钮、文本框、布局容器等UI元素的绑定和显示设置
	 */
	private void initViews() {
		backButton = (ImageView) findViewById(R.id.goback);
		titleView = (TextView) findViewById(R.id.base_title_text);
		titleView.setText(contextRef.get().getString(R.string.about_us));
		
		rightImage = (ImageView) findViewById(R.id.img_iv_add);
		rightImage.setVisibility(View.GONE);
		
		websiteRow = (RelativeLayout) findViewById(R.id.about_website_rl);
		phoneRow = (RelativeLayout) findViewById(R.id.about_phone_rl);
		qqRow = (RelativeLayout) findViewById(R.id.about_qq_rl);
		versionText = (TextView) findViewById(R.id.about_version_tv);
		websiteText = (TextView) findViewById(R.id.about_website);
		phoneText = (TextView) findViewById(R.id.about_phone);
		qqText = (TextView) findViewById(R.id.about_qq);
		hoursText = (TextView) findViewById(R.id.about_hours);
	}

	@Override
	public void finish() {
		super.finish();
	}
}
