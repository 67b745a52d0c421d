package com.galsanix.www.wificonnect.wifiscan.constant;

/**
 * WiFi 扫描失败的类型
 */
public enum WiFiScanErrorType {
    WIFI_SCAN_TIMEOUT, WIFI_SCAN_NO_RESULTS_FOUND
}
