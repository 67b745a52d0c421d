/*
 * Receives scan results from the WiFiScanner built in ConnectPresenterImpl.onCreate and hands the
 * filtered lists to the view; failures are only logged.
 */
package com.galsanix.www.mobile.uimodules.connect.mvp.presenter;

import android.util.Log;

import com.galsanix.www.wificonnect.AccessPoint;
import com.galsanix.www.wificonnect.wifiscan.callback.IWiFiScanCallback;
import com.galsanix.www.wificonnect.wifiscan.constant.WiFiScanErrorType;

import java.util.ArrayList;
import java.util.HashMap;

class WiFiScanCallback implements IWiFiScanCallback{
    final ConnectPresenterImpl presenter;
    WiFiScanCallback(final ConnectPresenterImpl presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onWiFiScanFailed(WiFiScanErrorType type) {
        Log.d("ZLSdkConnectPresenterImpl", "onWiFiScanFailed " + type);
    }

    @Override
    public void onWiFiScanSuccess(
            HashMap<String, HashMap<String, ArrayList<AccessPoint>>> accessPointHashMap) {
        Log.d("ZLSdkConnectPresenterImpl", "onWiFiScanSuccess " + accessPointHashMap.keySet().size());
        // An empty result map skips setListViewItems, so the view keeps its previous items.
        if(accessPointHashMap.isEmpty()) {
            // Do nothing
        } else {
            // The key must equal the filter name set in onCreate. If it is absent, get returns
            // null and the view receives null.
            HashMap<String, ArrayList<AccessPoint>> hashMap = accessPointHashMap
                    .get("CanConnectAndNeedPasswdWiFiFilter");
            presenter.mConnectView.setListViewItems(hashMap);
        }
    }
}
