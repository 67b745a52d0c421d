package com.galsanix.www.interactive.callback;

/**
 * 占领 WiFi 请求的结果
 */
public interface OccupyWiFiCallback {
    void onOccupySuccess();

    void onOccupyFailure(int code, String message);
}
