package com.galsanix.www.wificonnect.constant;

/**
 * SSID 关键字：运营商的公共热点
 */
public final class SsidKeywords {
    public static final String[] keywords = {"CMCC", "ChinaNet", "ChinaUnicom"};
}
