/*
 * Shows the invitation page. The header's back button is wired to FinishClickListener, the message
 * view shows MyApplication.apiKey rendered as HTML, and the main button opens the SMS invite
 * screen through ToInviteClickListener.
 */
package com.landevan.activity.gainCost;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.landevan.R;
import com.landevan.activity.common.FinishClickListener;
import com.landevan.base.BaseActivity;
import com.landevan.base.MyApplication;

import java.lang.ref.WeakReference;

public class ZTjzhfActivity extends BaseActivity {
	private TextView titleView;
	private ImageView backButton;
	WeakReference<Context> contextRef;

	private ImageView closeIcon;
	private Button button;
	private TextView contentView;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.z_tjzhf);
		// This must be set before bindViews, which reads the title string through it.
		this.contextRef = new WeakReference<Context>(this);
		bindViews();
		initPlaceholder();
		isRootActivity();
	}

	private void isRootActivity() {
		// The cast relies on contextRef holding this activity.
		backButton.setOnClickListener(new FinishClickListener((Activity) this.contextRef.get()));
		button.setOnClickListener(new ToInviteClickListener(this));
	}

	private void initPlaceholder() {
	}

	private void bindViews() {
		backButton = (ImageView) findViewById(R.id.iv_head_back);
		titleView = (TextView) findViewById(R.id.tv_head_label);
		titleView.setText(this.contextRef.get().getString(R.string.more_Invitation));
		closeIcon = (ImageView) findViewById(R.id.iv_head_right_icon);
		closeIcon.setVisibility(View.GONE);
		button = (Button) findViewById(R.id.tjzhfActivity_main_btn);
		contentView = (TextView) findViewById(R.id.tjzhfActivity_msg_1);
		// Html.fromHtml turns the markup in MyApplication.apiKey into styled text for the view.
		contentView.setText(Html.fromHtml(MyApplication.apiKey));
	}

	@Override
	public void finish() {
		super.finish();
	}
}
