/*
 * Presenter contract with start and stop lifecycle hooks and one action that connects to an
 * AccessPoint.
 */
package com.galsanix.www.mobile.uimodules.connect.mvp.presenter;

import com.galsanix.www.wificonnect.AccessPoint;

public interface IInuptPasswdConnectPresenter {
    void onCreate();
    void onStart();
    void onStop();
    void onDestroy();
    void connectWiFi(AccessPoint accessPoint);

}
