/*
 * Runs the daily treasure-draw screen. Tapping the draw button shows a loading dialog and sends
 * the stored account and password to the check-in URL. PrizeResultHandler then turns the reply
 * into a prize dialog or a toast. This package's listeners, handler and callbacks read and write
 * the activity's package-private fields directly, so those fields are shared state. After any
 * result has been shown, pausing the screen records today's date in preferences.
 */
package com.landevan.activity.gainCost;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.landevan.R;
import com.landevan.base.BaseActivity;
import com.landevan.base.ConfirmDialog;
import com.landevan.net.HttpRequest;
import com.landevan.net.RequestManager;
import com.landevan.net.RequestQueue;
import com.landevan.utils.LoadingDialog;
import com.landevan.utils.PrefsHelper;
import com.landevan.utils.StringPair;
import com.landevan.utils.UrlConstants;

import java.lang.ref.WeakReference;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class ZQdshfActivity extends BaseActivity {
	private TextView titleView;
	private ImageView backButton;
	private ImageView hiddenIcon;

	/**
	 * Listeners read the Context through this reference, which is set in onCreate, so they work
	 * only after that.
	 */
	WeakReference<Context> contextRef;

	/**
	 * The handler is built along with the activity on the UI thread, so SignInCallback's messages
	 * are handled there.
	 */
	Handler resultHandler = new PrizeResultHandler(this);

	private PrefsHelper prefs;
	Button drawButton;
	private RelativeLayout drawLayout;

	ConfirmDialog resultDialog;
	LoadingDialog loadingDialog;
	boolean resultShown = false;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.z_qdshf);

		this.contextRef = new WeakReference<Context>(this);
		this.prefs = new PrefsHelper(this);
		bindViews();
		// This must run after bindViews, which fills in the views the listener is set on.
		isRootActivity();
	}

	private void isRootActivity() {
		// One listener is shared by all three views and tells them apart by id.
		TreasureClickListener listener = new TreasureClickListener(this);
		backButton.setOnClickListener(listener);
		drawButton.setOnClickListener(listener);
		drawLayout.setOnClickListener(listener);
	}

	private void bindViews() {
		backButton = (ImageView) findViewById(R.id.iv_head_back);
		titleView = (TextView) findViewById(R.id.tv_head_label);
		titleView.setText("天天爱寻宝");
		hiddenIcon = (ImageView) findViewById(R.id.iv_head_right_icon);
		hiddenIcon.setVisibility(View.GONE);
		drawButton = (Button) findViewById(R.id.shfActivity_top);
		drawLayout = (RelativeLayout) findViewById(R.id.move_layer);
	}

	/***************************
	 * 签到并获得抽奖结果
	 ***************************/
	final void requestSignIn() {
		List<StringPair> pairs = new ArrayList<StringPair>();
		// Empty strings are sent when no account or password is stored.
		pairs.add(new StringPair("uname", this.prefs.getString("hitalk_account", "")));
		pairs.add(new StringPair("upass", this.prefs.getString("hitalk_password", "")));
		HttpRequest request = new HttpRequest(UrlConstants.CHECKIN_URL, pairs, new SignInCallback(this));
		RequestManager.getInstance().execute(request);
		RequestQueue.getRequests().add(request);
	}

	@Override
	protected void onPause() {
		super.onPause();
		if (this.resultShown) {
			// The date is stored as yyyy-MM-dd under date_alarm on every pause after a result, not
			// only the first.
			this.prefs.putString("date_alarm", new SimpleDateFormat("yyyy-MM-dd").format(new Date()));
			this.prefs.commit();
		}
	}

	@Override
	public void finish() {
		super.finish();
	}
}
