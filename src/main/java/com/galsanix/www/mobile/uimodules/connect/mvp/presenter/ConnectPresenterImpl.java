/*
 * Links a connect view to the Wi-Fi scanning and connection services. onCreate builds a
 * WiFiScanner with a filter. onResume registers state and connect callbacks with WiFiSdkManager
 * and forces a scan, and onStop unregisters them. Scan, state and connect events come back through
 * three helper callbacks that hold this presenter and call its view. onCreate must run before
 * onResume, onPause, startWiFiScan or onDestroy, since all of them use mWiFiScanner.
 */
package com.galsanix.www.mobile.uimodules.connect.mvp.presenter;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.support.v4.app.Fragment;

import com.galsanix.www.mobile.uimodules.connect.mvp.view.IConnectView;
import com.galsanix.www.wificonnect.AccessPoint;
import com.galsanix.www.wificonnect.Utiltools.WiFiUtilTools;
import com.galsanix.www.wificonnect.WiFiSdkManager;
import com.galsanix.www.wificonnect.wificonnect.WiFiConnectManager;
import com.galsanix.www.wificonnect.wifiscan.WiFiScanner;
import com.galsanix.www.wificonnect.wifiscan.callback.IWiFiScanCallback;
import com.galsanix.www.wificonnect.wifiscan.filter.CanConnectAndNeedPasswdWiFiScanResultsFilter;

public class ConnectPresenterImpl implements IConnectPresenter{
    private static final String TAG = "ZLSdkConnectPresenterImpl";

     /**
      * Package-private so the callback classes in this package can forward events to the view.
      */
     IConnectView mConnectView;

    private Context mContext;
    private WiFiScanner mWiFiScanner;

    private IWiFiScanCallback mWiFiScanCallback;
    private WiFiConnectCallback mWiFiConnectCallback;

    public ConnectPresenterImpl(IConnectView connectView){
        mConnectView = connectView;
        mWiFiScanCallback = new WiFiScanCallback(this);
        mWiFiConnectCallback = new WiFiConnectCallback(this);
        // The context is resolved once here, so connectWiFi and the registration calls use
        // whatever the view yielded at construction, possibly null.
        mContext = getContext();
    }

    @Override
    @TargetApi(11)
    public void onCreate() {
        Context context = getContext();

        mWiFiScanner = new WiFiScanner(context, mWiFiScanCallback);
        // The filter's name is the key WiFiScanCallback reads from the scan results, so both
        // strings must stay identical.
        mWiFiScanner.addWiFiScanResultsFilter(new CanConnectAndNeedPasswdWiFiScanResultsFilter("CanConnectAndNeedPasswdWiFiFilter"));
    }

    @Override
    @SuppressLint("NewApi")
    @TargetApi(11)
    public void onResume() {
        // Each registerFunction code is paired with an unRegisterFunction call using the same code
        // in onStop. A new state callback object is added on every resume.
        WiFiSdkManager.getInstance().registerFunction(mContext, 2);
        WiFiSdkManager.getInstance().addWiFiStateChangedCallback(mContext, new WiFiStateChangedCallback(this));

        WiFiSdkManager.getInstance().registerFunction(mContext, 4);
        WiFiSdkManager.getInstance().addWiFiConnectCallback(mContext, mWiFiConnectCallback);

        mWiFiScanner.forceScan();
    }

    /**
     * Checks the support Fragment, then Activity, then any Context, then the framework Fragment on
     * API 11 and above. Returns null when none of them matches.
     */
    private Context getContext() {
        Context mContext = null;
        if (mConnectView instanceof Fragment) {
            mContext = ((Fragment)mConnectView).getActivity();

        } else if(mConnectView instanceof Activity){
            mContext = (Activity)mConnectView;

        } else if(mConnectView instanceof Context){
            mContext = (Context) mConnectView;

        } else if(mConnectView instanceof android.app.Fragment){
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
                mContext = ((android.app.Fragment)mConnectView).getActivity();
            }
        }

        return mContext;
    }

    @Override
    public void onPause() {
        mWiFiScanner.onPause();
    }

    @Override
    @SuppressLint("NewApi")
    @TargetApi(11)
    public void onStop() {
        WiFiSdkManager.getInstance().unRegisterFunction(mContext, 2);
        WiFiSdkManager.getInstance().unRegisterFunction(mContext, 4);
        WiFiSdkManager.getInstance().onStop();
    }

    @Override
    @SuppressLint("NewApi")
    @TargetApi(11)
    public void openWiFi() {
        // Unlike the other calls, this resolves the context afresh instead of using mContext.
        WiFiUtilTools.openWiFi(getContext());

    }

    @Override
    public void closeWiFi() {

    }

    @Override
    public void startWiFiScan() {
        mWiFiScanner.forceScan();

    }

    @Override
    @SuppressLint("NewApi")
    @TargetApi(11)
    public void connectWiFi(AccessPoint accessPoint) {
        WiFiConnectManager.getInstance().connectWiFi(mContext, accessPoint);

    }

    @Override
    public void onDestroy() {
        mWiFiScanner.onDestroy();
    }
}
