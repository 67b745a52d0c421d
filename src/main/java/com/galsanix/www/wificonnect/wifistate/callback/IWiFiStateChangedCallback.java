package com.galsanix.www.wificonnect.wifistate.callback;

import com.galsanix.www.wificonnect.callback.IWiFiCallback;

/**
 * WiFi 开关状态变化的回调
 */
public interface IWiFiStateChangedCallback extends IWiFiCallback {
    void onWiFiStateEnabling();

    void onWiFiStateEnabled();

    void onWiFiStateDisabling();

    void onWiFiStateDisabled();

    void onWiFiStateUnknown();
}
