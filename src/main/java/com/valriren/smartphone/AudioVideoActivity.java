package com.valriren.smartphone;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.valriren.smartphone.util.Constant;
import com.valriren.smartphone.util.MyEngine;
import com.valriren.smartphone.util.PhoneCallService;

/**
 * 通话界面：显示对方号码，接听、挂断；通话结束时关闭。
 * 视频通话由PhoneCallService、聊天的语音通话由NativeService打开（带sessionId），来电由NativeService打开（带callInNum，
 * sessionId取自PhoneCallService.getmSessionid）。
 */
public class AudioVideoActivity extends Activity {

	private PhoneCallService mPhoneCallService;

	private long mSessionId;

	private BroadcastReceiver mCallReceiver = new BroadcastReceiver() {
		@Override
		public void onReceive(Context context, Intent intent) {
			if (intent.getIntExtra(PhoneCallService.CALL_STATE, 0) == PhoneCallService.TERMINATED) {
				finish();
			}
		}
	};

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		mPhoneCallService = MyEngine.getInstance().getPhoneCallService();
		Intent intent = getIntent();
		mSessionId = intent.getLongExtra("EXTRAT_SIP_SESSION_ID", mPhoneCallService.getmSessionid());
		String number = intent.getStringExtra(Constant.PHONE_NUMBER_KEY);
		if (number == null) {
			number = intent.getStringExtra("callInNum");
		}

		LinearLayout layout = new LinearLayout(this);
		layout.setOrientation(LinearLayout.VERTICAL);
		TextView numberView = new TextView(this);
		numberView.setText(number);
		layout.addView(numberView);
		Button accept = new Button(this);
		accept.setText("接听");
		accept.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				mPhoneCallService.acceptCall(mSessionId);
			}
		});
		layout.addView(accept);
		Button hangUp = new Button(this);
		hangUp.setText("挂断");
		hangUp.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				mPhoneCallService.hangUpCall(mSessionId);
				finish();
			}
		});
		layout.addView(hangUp);
		setContentView(layout);

		registerReceiver(mCallReceiver, new IntentFilter("EVNET_SEND_CALL_BROADCAST"));
		if (intent.getBooleanExtra(Constant.EXTRAT_RECEIVE_CALL, false)) {
			mPhoneCallService.acceptCall(mSessionId);
		}
	}

	@Override
	protected void onDestroy() {
		unregisterReceiver(mCallReceiver);
		super.onDestroy();
	}
}
