package com.galsanix.www.wificonnect.wificonnect.callback;

import com.galsanix.www.wificonnect.callback.IWiFiCallback;
import com.galsanix.www.wificonnect.wificonnect.model.CodeMsgEntity;

/**
 * WiFi 连接各阶段的回调
 */
public interface IWiFiConnectCallback extends IWiFiCallback {
    void onWiFiAssociating();

    void onWiFiAssociated();

    void onWiFiAuthenticating();

    void onWiFiHandshake();

    void onWiFiObtainingIpAddr();

    void onWiFiAuthenticatingCompleted();

    void onWiFiAuthenticatingError();

    void onWiFiConnectSuccess();

    void onWiFiConnectFailure(CodeMsgEntity codeMsgEntity);

    void onWiFiDisconnecting();

    void onWiFiDisconneted();

    void onWiFiAssociatingWithSSID(String ssid);

    void onWiFiAssociatedWithSSID(String ssid);

    void onWiFiAuthenticatingWithSSID(String ssid);

    void onWiFiHandshakeWithSSID(String ssid);

    void onWiFiAuthenticatingCompletedWithSSID(String ssid);

    void onWiFiAuthenticatingErrorWithSSID(String ssid);

    void onWiFiConnectSuccessWithSSID(String ssid);
}
