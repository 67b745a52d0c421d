/*
 * Lifecycle hooks and Wi-Fi actions a connect view forwards to its presenter; ConnectPresenterImpl
 * is the implementation shown.
 */
package com.galsanix.www.mobile.uimodules.connect.mvp.presenter;

import com.galsanix.www.wificonnect.AccessPoint;

public interface IConnectPresenter {
    void onCreate();
    void onResume();
    void onPause();
    void onStop();
    void onDestroy();
    void openWiFi();
    void closeWiFi();
    void startWiFiScan();
    void connectWiFi(AccessPoint accessPoint);

}
