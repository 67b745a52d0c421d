package com.galsanix.www.wificonnect.callback;

/**
 * 所有 WiFi SDK 回调的公共标记接口
 */
public interface IWiFiCallback {
}
