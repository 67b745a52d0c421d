/*
 * Runs one outgoing callback call. Once the activity exists, it shows the number and city, plays
 * an entry animation, registers the call-state receiver and checks the number before posting it to
 * the callback service. The reply reaches DialingHandler through DialingCallback, which sets the
 * status text and canHangUp; failures schedule FinishTask after three seconds. A second resume
 * writes a call-log entry and finishes the activity.
 */
package com.landevan.activity.dialing;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.ContentValues;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Handler;
import android.provider.CallLog;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.view.animation.AnimationSet;
import android.view.animation.OvershootInterpolator;
import android.view.animation.ScaleAnimation;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.landevan.R;
import com.landevan.base.BaseFragment;
import com.landevan.net.HttpRequest;
import com.landevan.net.RequestManager;
import com.landevan.net.RequestQueue;
import com.landevan.monitor.CallStateReceiver;
import com.landevan.utils.CityLocator;
import com.landevan.utils.NetworkUtil;
import com.landevan.utils.PrefsHelper;
import com.landevan.utils.StringPair;
import com.landevan.utils.UrlConstants;

import java.util.ArrayList;
import java.util.List;

/**
 * The number and name also go into the arguments, so a fragment rebuilt by the system through the
 * no-argument constructor still has its number to call.
 */
@SuppressLint("ValidFragment")
public class DialingFragment extends BaseFragment
		implements View.OnClickListener {
	private LinearLayout avatarLayout;
	TextView numberText, nameText, statusText, statusIcon, cityText;
	Button hangupButton;
	/**
	 * Static, so they hold the number and name of whichever instance last reached
	 * onActivityCreated.
	 */
	public static String dialedNumber, dialedName;
	private String number;
	private String name;
	private String city;
	/**
	 * Set true only by DialingHandler after a successful request; the hang-up button saves a log
	 * entry only while it is true.
	 */
	boolean canHangUp = false;
	public static boolean isActive = false;
	private CallStateReceiver receiver;
	/**
	 * When true, saveCallLogAndFinish skips its insert and just resets this flag; this class
	 * itself only ever sets it false.
	 */
	public static boolean isUpdatingCallLog = false;
	public static String exitAction = "exit_app";
	Handler handler = new DialingHandler(this);
	public DialingFragment(){}
	public DialingFragment(String number, String name) {
		super();
		this.number = number;
		this.name = name;
		Bundle args = new Bundle();
		args.putString("number", number);
		args.putString("name", name);
		setArguments(args);
	}
	@Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        number = getArguments().getString("number");
        name = getArguments().getString("name");
    }
	@Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
    }
	@Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.calling, null);
    }
	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		// Looked up before initViews, which writes city into cityText; a null or empty result
		// becomes 未知城市.
		city = CityLocator.getInstance().locate(number);
		if (city == null||city.equals("")) {
			city = "未知城市";
		}
		dialedNumber = number;
		dialedName = name;
		// Stays true until saveCallLogAndFinish or onDestroy clears it.
		isActive = true;
		isUpdatingCallLog = false;
		// initViews must come first, because it sets avatarLayout, statusText and hangupButton,
		// which the animation and checkNetworkAndCall use.
		initViews();
		playEntryAnimation();
		receiver = CallStateReceiver.getInstance();
		receiver.setAutoAnswer(true);
		IntentFilter filter = new IntentFilter();
		filter.addAction("android.intent.action.PHONE_STATE");
		filter.addAction(exitAction);
		// The receiver gets both phone-state and exit_app broadcasts at the highest priority, and
		// onDestroy unregisters it.
		filter.setPriority(Integer.MAX_VALUE);
		getActivity().registerReceiver(receiver, filter);
		checkNetworkAndCall();
	}
	
	private void playEntryAnimation() {
		// Scales from 2.5x to 1x around the view's centre (pivot type 1 is relative to self, at
		// 0.5) over 600 ms with overshoot, while fading in over 400 ms; both wait 500 ms first.
		AnimationSet animationSet = new AnimationSet(false);
		ScaleAnimation scale = new ScaleAnimation(2.5F, 1.0F, 2.5F, 1.0F, 1,
				0.5F, 1, 0.5F);
		scale.setDuration(600L);
		scale.setInterpolator(new OvershootInterpolator());
		scale.setStartOffset(500L);
		scale.setFillAfter(true);

		AlphaAnimation alpha = new AlphaAnimation(0.0F, 1.0F);
		alpha.setDuration(400L);
		alpha.setStartOffset(500L);
		animationSet.addAnimation(scale);
		animationSet.addAnimation(alpha);
		this.avatarLayout.setAnimation(animationSet);
	}
	
	private void checkNetworkAndCall() {
		if (NetworkUtil.isNetworkAvailable(getActivity())) {
			doCall();
		} else {
			this.statusText.setText("连接失败，请检查手机网络");
			finishAfterDelay();
			// The button appears but canHangUp stays false, so tapping it only finishes the
			// activity without saving a log.
			this.hangupButton.setVisibility(View.VISIBLE);
			this.canHangUp = false;
		}
	}
	
	private void doCall() {
		PrefsHelper helper = new PrefsHelper(getActivity());
		String hitalkNum = helper.getString("hitalk_account", "");
		// Dashes and spaces are removed first, so 010-1234 5678 becomes 01012345678, which starts
		// with 0, has 11 digits and is accepted.
		number = number.replaceAll("-", "");
		number = number.replaceAll(" ", "");
		// Rules: the user's own account is refused, and numbers must start with 0 or 1. Numbers
		// starting with 1 need exactly 11 digits; those starting with 0 need at least 10.
		if (this.number.equals(hitalkNum)) {
			statusText.setText("不可以拨打自己的号码");
			this.finishAfterDelay();
			this.hangupButton.setVisibility(View.VISIBLE);
			this.canHangUp = false;
		} else if (!number.startsWith("0") && !number.startsWith("1")) {//区分本地号码
			statusText.setText("不支持的电话类型！");
			this.finishAfterDelay();
			this.hangupButton.setVisibility(View.VISIBLE);
			this.canHangUp = false;
		} else if (number.startsWith("1") && number.length() != 11) {
			statusText.setText("号码有错误哦！");
			this.finishAfterDelay();
			this.hangupButton.setVisibility(View.VISIBLE);
			this.canHangUp = false;
		} else if (number.startsWith("0") && number.length() < 10) {
			statusText.setText("号码有错误哦！");
			this.finishAfterDelay();
			this.hangupButton.setVisibility(View.VISIBLE);
			this.canHangUp = false;
		} else {
			List<StringPair> arrayList = new ArrayList<StringPair>();
			arrayList.add(new StringPair("uname", helper.getString("hitalk_account", "")));
			arrayList.add(new StringPair("upass", helper.getString("hitalk_password", "")));
			arrayList.add(new StringPair("callees", number));
			// The request carries the account, the password and the cleaned number. It is executed
			// and also kept in RequestQueue, and its reply arrives in DialingCallback.
			HttpRequest request = new HttpRequest(UrlConstants.CALLBACK_URL,
					arrayList,
					new DialingCallback(this));
			RequestManager.getInstance().execute(request);
			RequestQueue.getRequests().add(request);
		}
	}
	private boolean resumed = false;
	@Override
	public void onResume() {
		// The first resume is the initial display; any later resume saves the log entry and
		// finishes.
		if (!resumed) {
			resumed = true;
		} else {
			new SaveCallLogTask(this);
			saveCallLogAndFinish();
		}
		super.onResume();
	}
	
	protected void finishAfterDelay() {
		// FinishTask runs on this handler after 3000 ms.
		this.handler.postDelayed(new FinishTask(this), 3000L);
	}

	private void initViews() {
		this.numberText = (TextView) getActivity().findViewById(R.id.text_call_num);
		this.nameText = (TextView) getActivity().findViewById(R.id.text_call_name);
		this.numberText.setText(number);
		this.nameText.setText(name);
		this.statusText = (TextView) getActivity().findViewById(R.id.text_status);
		this.statusText.setText("正在拨号中...");
		this.avatarLayout = (LinearLayout) getActivity().findViewById(R.id.layout_call_status);
		this.statusIcon = (TextView) getActivity().findViewById(R.id.text_status_icon);
		this.cityText = (TextView) getActivity().findViewById(R.id.text_call_location);
		this.cityText.setText(city);
		this.hangupButton = (Button) getActivity().findViewById(R.id.button_hangUp);
		this.hangupButton.setOnClickListener(this);
		this.hangupButton.setVisibility(View.GONE);
	}
	
	/**
	 * Unless isUpdatingCallLog is set, inserts a system call-log row with this number, the current
	 * time, zero duration, type 2 (outgoing) and new set to 1. In both cases isActive is cleared
	 * and the activity finishes.
	 */
	final void saveCallLogAndFinish() {
		System.out.println("isUpdateCallLog:::::" + isUpdatingCallLog);
		if (!isUpdatingCallLog) {
			ContentValues localContentValues = new ContentValues();
			localContentValues.put("number", this.number);
			localContentValues.put("date", Long.valueOf(System
					.currentTimeMillis()));
			localContentValues.put("duration", Integer.valueOf(0));
			localContentValues.put("type", Integer.valueOf(2));
			localContentValues.put("new", Integer.valueOf(1));
			getActivity().getContentResolver().insert(CallLog.Calls.CONTENT_URI,
					localContentValues);
		} else {
			isUpdatingCallLog = false;
		}
		isActive = false;
		getActivity().finish();
	}
	
	@Override
	public void onDestroy() {
		super.onDestroy();
		isActive = false;
		unregisterCallReceiver();
		System.out.println("onDestroy");
	}
	
	@Override
	public void onClick(View view) {
		switch (view.getId()) {
		// Whatever is clicked, the activity finishes at the end; a successful call also gets its
		// log entry first.
		case R.id.button_hangUp:
			if (canHangUp){
				saveCallLogAndFinish();
			}
			break;

		default:
			break;
		}
		getActivity().finish();
	}
	
	public void unregisterCallReceiver() {
		if (this.receiver != null) {
			System.out.println("关闭自动接听");
			getActivity().unregisterReceiver(this.receiver);
		}
	}
}
