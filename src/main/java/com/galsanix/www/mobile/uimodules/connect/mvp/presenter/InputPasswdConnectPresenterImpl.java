/*
 * Connects a password-entry connect screen to the WiFi SDK and relays SDK events back to that
 * screen. onCreate registers function id 4 with WiFiSdkManager, adds the connect callback and
 * installs an occupy callback on WiFiConnectManager; onDestroy unregisters the same id.
 * connectWiFi hands an access point to WiFiConnectManager, using the context resolved once in the
 * constructor. Two inner callback classes keep a reference to the presenter and forward each SDK
 * event to the view method of the same stage name. onCreate has to run before connectWiFi, or
 * progress and occupy results have no path back to the view.
 */
package com.galsanix.www.mobile.uimodules.connect.mvp.presenter;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.util.Log;

import com.galsanix.www.mobile.uimodules.connect.mvp.view.IInputPasswdConnectView;
import com.galsanix.www.wificonnect.AccessPoint;
import com.galsanix.www.wificonnect.WiFiSdkManager;
import com.galsanix.www.wificonnect.callback.WiFiOccupyCallback;
import com.galsanix.www.wificonnect.wificonnect.WiFiConnectManager;
import com.galsanix.www.wificonnect.wificonnect.callback.IWiFiConnectCallback;
import com.galsanix.www.wificonnect.wificonnect.model.CodeMsgEntity;

public class InputPasswdConnectPresenterImpl implements IInuptPasswdConnectPresenter {
	
	private static final String TAG = "ZLSdkInputPasswdConnectPresenterImpl";
	
	/**
	 * The screen that every callback forwards to; it is set once in the constructor and never
	 * replaced.
	 */
	IInputPasswdConnectView mInputPasswdConnectView;
	
	/**
	 * Created once in the constructor, so the same instance is the one passed to
	 * addWiFiConnectCallback in onCreate.
	 */
	private WiFiConnectCallback mWiFiConnectCallback;
	
	/**
	 * Resolved once at construction and not refreshed afterwards. It is null if the view is none
	 * of the types getContext handles, or if the view is a fragment whose getActivity still
	 * returns null.
	 */
	private Context mContext;
	
	public InputPasswdConnectPresenterImpl(IInputPasswdConnectView inputPasswdConnectView) {
		this.mInputPasswdConnectView = inputPasswdConnectView;
		mWiFiConnectCallback = new WiFiConnectCallback(this);
		// This must come after the view is assigned, because getContext inspects
		// mInputPasswdConnectView.
		mContext = getContext();
	}

	@TargetApi(Build.VERSION_CODES.HONEYCOMB)
	@Override
	public void onCreate() {
		// Registration uses id 4, and onDestroy unregisters the same number, so the two calls must
		// stay in step.
		Log.d(TAG, "onCreate");
		// 标识当前WiFi连接功能在使用中
		WiFiSdkManager.getInstance().registerFunction(mContext, 4);
		
		// WiFi连接回调处理
		WiFiSdkManager.getInstance().addWiFiConnectCallback(mContext, mWiFiConnectCallback);
		
		// WiFi连接前，WiFi占用回调处理
		WiFiConnectManager.getInstance().setmWiFiOccupyCallback(new WiFiOccupyCallbackImpl(this));
	}
	
	@Override
	public void connectWiFi(AccessPoint accessPoint) {
		// Progress for this attempt reaches the view only through the callbacks installed in
		// onCreate.
		WiFiConnectManager.getInstance().connectWiFi(mContext, accessPoint);
	}

	@Override
	public void onStart() {
		Log.d(TAG, "onStart");
	}

	@Override
	public void onStop() {
		Log.d(TAG, "onStop");
	}

	@Override
	public void onDestroy() {
		// Only the function id is released here; the callbacks added in onCreate are left as they
		// are.
		Log.d(TAG, "onDestroy");
		// 标识当前WiFi连接功能未使用
		WiFiSdkManager.getInstance().unRegisterFunction(mContext, 4);
	}
	
	/**
	 * Tries the types in a fixed order: a support Fragment gives its host activity, an Activity or
	 * any other Context is used directly, and on API 11+ a framework Fragment gives its activity.
	 * If none match, the result is null.
	 */
	private Context getContext() {
		Context context = null;
		if (mInputPasswdConnectView instanceof android.support.v4.app.Fragment) {
			context = ((android.support.v4.app.Fragment)mInputPasswdConnectView).getActivity();
		} else if (mInputPasswdConnectView instanceof Activity) {
			context = (Activity)mInputPasswdConnectView;
		} else  if (mInputPasswdConnectView instanceof Context) {
			context = (Context)mInputPasswdConnectView;
		} else {
			// android.app.Fragment exists only from Honeycomb, so this guard keeps the instanceof
			// check from running on older devices.
			if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
				if (mInputPasswdConnectView instanceof android.app.Fragment) {
					context = ((android.app.Fragment)mInputPasswdConnectView).getActivity();
				}
			}
		}
		
		return context;
	}
	
	/**
	 * Each connection-stage event is logged and passed to the matching show method of the
	 * presenter's view, with arguments unchanged.
	 */
	class WiFiConnectCallback implements IWiFiConnectCallback {
		
		final InputPasswdConnectPresenterImpl presenter;
		
		WiFiConnectCallback(final InputPasswdConnectPresenterImpl inputPasswdConnectPresenter) {
			this.presenter = inputPasswdConnectPresenter;
		}

		@Override
		public void onWiFiAssociating() {
			Log.d(TAG, "onWiFiAssociating");
			presenter.mInputPasswdConnectView.showWiFiAssociating();
		}

		@Override
		public void onWiFiAssociated() {
			Log.d(TAG, "onWiFiAssociated");
			presenter.mInputPasswdConnectView.showWiFiAssociated();
		}

		@Override
		public void onWiFiAuthenticating() {
			Log.d(TAG, "onWiFiAuthenticating");
			presenter.mInputPasswdConnectView.showWiFiAuthenticating();
		}
		
		@Override
		public void onWiFiHandshake() {
			Log.d(TAG, "onWiFiHandshake");
			presenter.mInputPasswdConnectView.showWiFiHandshake();
		}

		@Override
		public void onWiFiObtainingIpAddr() {
			Log.d(TAG, "onWiFiObtainingIpAddr");
			presenter.mInputPasswdConnectView.showWiFiObtainingIpAddr();
		}

		@Override
		public void onWiFiAuthenticatingCompleted() {
			Log.d(TAG, "onWiFiAuthenticatingCompleted");
			presenter.mInputPasswdConnectView.showWiFiAuthenticatingCompleted();
		}

		@Override
		public void onWiFiAuthenticatingError() {
			Log.d(TAG, "onWiFiAuthenticatingError");
			presenter.mInputPasswdConnectView.showWiFiAuthenticatingError();
		}

		@Override
		public void onWiFiConnectSuccess() {
			Log.d(TAG, "onWiFiConnectSuccess");
			presenter.mInputPasswdConnectView.showWiFiConnectSuccess();
		}

		@Override
		public void onWiFiConnectFailure(CodeMsgEntity codeMsgEntity) {
			Log.d(TAG, "onWiFiConnectFailure");
			// The failure entity is handed on as received, without inspection or null check.
			presenter.mInputPasswdConnectView.showWiFiConnectFailure(codeMsgEntity);
		}

		/**
		 * Disconnect events are not forwarded, so showWiFiDisconnecting and showWiFiDisconneted
		 * are never called from this class.
		 */
		@Override
		public void onWiFiDisconnecting() {
			
		}

		@Override
		public void onWiFiDisconneted() {
			
		}

		@Override
		public void onWiFiAssociatingWithSSID(String ssid) {
			// The SSID variants pass the ssid string straight through to the view's SSID methods.
			Log.d(TAG, "onWiFiAssociatingWithSSID");
			presenter.mInputPasswdConnectView.showWiFiAssociatingWithSSID(ssid);
		}

		@Override
		public void onWiFiAssociatedWithSSID(String ssid) {
			Log.d(TAG, "onWiFiAssociatedWithSSID");
			presenter.mInputPasswdConnectView.showWiFiAssociatedWithSSID(ssid);
		}

		@Override
		public void onWiFiAuthenticatingWithSSID(String ssid) {
			Log.d(TAG, "onWiFiAuthenticatingWithSSID");
			presenter.mInputPasswdConnectView.showWiFiAuthenticatingWithSSID(ssid);
		}

		@Override
		public void onWiFiHandshakeWithSSID(String ssid) {
			Log.d(TAG, "onWiFiHandshakeWithSSID");
			presenter.mInputPasswdConnectView.showWiFiHandshakeWithSSID(ssid);
		}

		@Override
		public void onWiFiAuthenticatingCompletedWithSSID(String ssid) {
			Log.d(TAG, "onWiFiAuthenticatingCompletedWithSSID");
			presenter.mInputPasswdConnectView.showWiFiAuthenticatingCompletedWithSSID(ssid);
		}

		@Override
		public void onWiFiAuthenticatingErrorWithSSID(String ssid) {
			Log.d(TAG, "onWiFiAuthenticatingErrorWithSSID");
			presenter.mInputPasswdConnectView.showWiFiAuthenticatingErrorWithSSID(ssid);
		}

		@Override
		public void onWiFiConnectSuccessWithSSID(String ssid) {
			Log.d(TAG, "onWiFiConnectSuccessWithSSID");
			presenter.mInputPasswdConnectView.showWiFiConnectSuccessWithSSID(ssid);
		}
		
	}
	
	/**
	 * WiFi占用相应类
	 */
	class WiFiOccupyCallbackImpl implements WiFiOccupyCallback {

		/**
		 * Occupy results arrive here after setmWiFiOccupyCallback installs this object in
		 * onCreate.
		 */
		final InputPasswdConnectPresenterImpl presenter;
		
		WiFiOccupyCallbackImpl(final InputPasswdConnectPresenterImpl inputPasswdConnectPresenter) {
			this.presenter = inputPasswdConnectPresenter;
		}

		@Override
		public void onApplyFailure(String errorCode, String errorMessage) {
			Log.d(TAG, "onApplyFailure");
			// The error code and message strings are handed on unchanged for the view to display.
			presenter.mInputPasswdConnectView.showOccupyFailure(errorCode, errorMessage);
		}

		@Override
		public void onApplySuccess() {
			Log.d(TAG, "onApplySuccess");
			presenter.mInputPasswdConnectView.showOccupySuccess();
		}
		
	}

}
