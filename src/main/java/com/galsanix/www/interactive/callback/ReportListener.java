package com.galsanix.www.interactive.callback;

/**
 * 上报 WiFi 的结果
 */
public interface ReportListener {
    void onReportSuccess();

    void onReportFailure(int code, String message);
}
