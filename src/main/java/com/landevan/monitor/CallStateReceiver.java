package com.landevan.monitor;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.telephony.TelephonyManager;
import android.util.Log;
import android.view.KeyEvent;

import com.phone.service.api.TelephonyInterface;
import com.landevan.activity.dialing.DialingFragment;
import com.landevan.utils.PrefsHelper;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

/** 通话状态的广播接收器 */
public class CallStateReceiver extends BroadcastReceiver {
	/**
	 * Shared instance. setAutoAnswer only affects the instance that actually receives the
	 * broadcasts.
	 */
	private static CallStateReceiver instance;
	// 用于保存 是否是呼入状态
	private static boolean inCall = false;
	// 获取呼入电话号码，用于保存
	private static String incomingNumber = null;
	/**
	 * inCall and incomingNumber are static and shared by all instances; offHook, autoAnswer and
	 * listenBySelf belong to each instance.
	 */
	private boolean offHook = false;
	public boolean autoAnswer = false;
	private PrefsHelper prefs;
	private boolean listenBySelf = true;

	public static CallStateReceiver getInstance() {
		if (instance == null) {
			instance = new CallStateReceiver();
		}
		return instance;
	}

	@Override
	public void onReceive(Context context, Intent intent) {
		prefs = new PrefsHelper(context);
		if (intent.getAction().equals(
				android.content.Intent.ACTION_NEW_OUTGOING_CALL)) {
			inCall = false;
			Log.i("PhoneStatReceiver", "call OUT:"
					+ intent.getStringExtra(android.content.Intent.EXTRA_PHONE_NUMBER));
		} else if (intent.getAction().equals(DialingFragment.exitAction)) {
			// Only valid when this object was registered on the same context.
			context.unregisterReceiver(this);
		} else {
			// 来电状态变化
			TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
			// The state comes from TelephonyManager, not the intent, so any other action that
			// reaches here is treated as a phone-state change.
			switch (tm.getCallState()) {
				case TelephonyManager.CALL_STATE_IDLE:
					offHook = false;
					if (inCall) {
						Log.i("PhoneStatReceiver", "incoming IDLE");
					}
					break;
				case TelephonyManager.CALL_STATE_OFFHOOK:
					offHook = true;
					if (inCall) {
						Log.i("PhoneStatReceiver", "incoming ACCEPT :"
								+ incomingNumber);

					}
					break;
				case TelephonyManager.CALL_STATE_RINGING:
					inCall = true;
					incomingNumber = intent.getStringExtra(TelephonyManager.EXTRA_INCOMING_NUMBER);
					Log.i("PhoneStatReceiver", "RINGING :" + incomingNumber);

					// If listen_tool is unset or empty, the previous listenBySelf is kept
					// (initially true).
					if (prefs.getString("listen_tool", "") != null && !prefs.getString("listen_tool", "").equals("")) {
						listenBySelf = prefs.getBoolean("is_listen_by_self", true);
					}
					
					// Answers only a ringing call while no call is off hook. autoAnswer is
					// consumed after one attempt, whether or not that attempt worked.
					if (offHook == false && autoAnswer && listenBySelf) {
						// 自动接听
						try {
							answerCall(context);
						} catch (Exception e) {
							e.printStackTrace();
							// Used whenever the reflective path throws, including a failed cast.
							pressMediaButton(context);
						}
						
						autoAnswer = false;
					}
					offHook = false;
					break;
			}
		}
	}

	/**
	 * Calls the hidden getITelephony through reflection; any lookup, access or invocation failure
	 * propagates to the caller.
	 */
	private void answerCall(Context context) throws ClassNotFoundException,
			IllegalAccessException, NoSuchMethodException,
			InvocationTargetException {
		TelephonyManager telMgr = (TelephonyManager) context
				.getSystemService(Context.TELEPHONY_SERVICE);
		Class<?> telClass = Class.forName(telMgr.getClass().getName());
		Method teleNumber = telClass.getDeclaredMethod("getITelephony");
		teleNumber.setAccessible(true);
		TelephonyInterface telInterface = (TelephonyInterface) teleNumber
				.invoke(telMgr);
		telInterface.silenceRinger();
		telInterface.answerRingingCall();
	}

	/**
	 * Key down then key up, as two ordered broadcasts limited to receivers holding
	 * CALL_PRIVILEGED; up must follow down.
	 */
	private void pressMediaButton(Context context) {
		// 模拟按下耳机接听键
		Intent localIntent1 = new Intent(Intent.ACTION_MEDIA_BUTTON);
		KeyEvent localKeyEvent1 = new KeyEvent(KeyEvent.ACTION_DOWN,
				KeyEvent.KEYCODE_HEADSETHOOK);
		localIntent1.putExtra(Intent.EXTRA_KEY_EVENT, localKeyEvent1);
		context.sendOrderedBroadcast(localIntent1, "android.permission.CALL_PRIVILEGED");
		Intent localIntent2 = new Intent(Intent.ACTION_MEDIA_BUTTON);
		KeyEvent localKeyEvent2 = new KeyEvent(KeyEvent.ACTION_UP,
				KeyEvent.KEYCODE_HEADSETHOOK);
		localIntent2.putExtra(Intent.EXTRA_KEY_EVENT, localKeyEvent2);
		context.sendOrderedBroadcast(localIntent2, "android.permission.CALL_PRIVILEGED");
	}

	/**
	 * Takes effect for the next ringing call only.
	 */
	public void setAutoAnswer(boolean autoAnswer) {
		this.autoAnswer = autoAnswer;
	}
}
