package com.galsanix.www.wificonnect.Utiltools;

import android.content.Context;
import android.net.wifi.ScanResult;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.text.TextUtils;

import com.galsanix.www.farproc.wifi.connecterlib.ApiFactory;
import com.galsanix.www.wificonnect.SystemStateDispatcher;
import com.galsanix.www.wificonnect.wificonnect.WiFiConnectManager;

/**
 * WiFi 工具方法
 */
public final class WiFiUtilTools {

    /** 应用退到后台：取消进行中的连接计时 */
    public static void handleAppBackground(Context context) {
        WiFiConnectManager.getInstance().cancelPendingMessage();
        SystemStateDispatcher.cancelPending();
    }

    public static void openWiFi(Context context) {
        if (context != null) {
            ((WifiManager) context.getApplicationContext().getSystemService(Context.WIFI_SERVICE)).setWifiEnabled(true);
        }
    }

    public static String getSecurity(ScanResult scanResult) {
        return ApiFactory.getInstance().getSecurities().getScanResultSecurity(scanResult);
    }

    /** SSID of the current connection without quotes, or "" when there is none. */
    public static String getConnectedWiFiSSID(Context context) {
        if (context == null) {
            return "";
        }
        WifiInfo info = ((WifiManager) context.getApplicationContext().getSystemService(Context.WIFI_SERVICE)).getConnectionInfo();
        String ssid = info == null ? null : unquote(info.getSSID());
        return ssid == null || "<unknown ssid>".equals(ssid) ? "" : ssid;
    }

    public static boolean isSameSSID(String ssid, String other, boolean ignoreCase) {
        if (TextUtils.isEmpty(ssid) || TextUtils.isEmpty(other)) {
            return false;
        }
        return ignoreCase ? unquote(ssid).equalsIgnoreCase(unquote(other)) : unquote(ssid).equals(unquote(other));
    }

    public static boolean matchesSsid(String keyword, String ssid, boolean ignoreCase) {
        if (TextUtils.isEmpty(keyword) || TextUtils.isEmpty(ssid)) {
            return false;
        }
        return ignoreCase ? ssid.toLowerCase().contains(keyword.toLowerCase()) : ssid.contains(keyword);
    }

    /** Label of a security name in reports: 0 open, 1 WEP, 2 PSK, 3 EAP. */
    public static String toSecurityLabel(String security) {
        if ("WEP".equals(security)) {
            return "1";
        }
        if ("PSK".equals(security)) {
            return "2";
        }
        return "EAP".equals(security) ? "3" : "0";
    }

    private static String unquote(String ssid) {
        if (ssid != null && ssid.length() > 1 && ssid.startsWith("\"") && ssid.endsWith("\"")) {
            return ssid.substring(1, ssid.length() - 1);
        }
        return ssid;
    }
}
