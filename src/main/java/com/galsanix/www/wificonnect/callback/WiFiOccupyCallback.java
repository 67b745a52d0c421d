package com.galsanix.www.wificonnect.callback;

/**
 * 占用WiFi接口回调
 */

public interface WiFiOccupyCallback extends IWiFiCallback {
    /**
     * 占用WiFi成功回调
     */
    void onApplySuccess();

    /**
     * 占用WiFi失败回调
     *
     * @param code 失败错误码
     * @param msg  失败错误信息
     */
    void onApplyFailure(String code, String msg);
}
