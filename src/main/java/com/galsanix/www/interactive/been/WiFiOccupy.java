package com.galsanix.www.interactive.been;

import java.util.HashMap;
import java.util.Map;

/**
 * 占领（分享）WiFi：把连上的热点及其密码交给服务
 */
public class WiFiOccupy {
    private String appKey;
    private String deviceId;
    private String ssid;
    private String bssid;
    private String password;

    public WiFiOccupy(String appKey, String deviceId, String ssid, String bssid, String password) {
        this.appKey = appKey;
        this.deviceId = deviceId;
        this.ssid = ssid;
        this.bssid = bssid;
        this.password = password;
    }

    public Map<String, String> toMap() {
        Map<String, String> map = new HashMap<String, String>();
        map.put("appKey", appKey);
        map.put("deviceId", deviceId);
        map.put("ssid", ssid);
        map.put("bssid", bssid);
        map.put("password", password);
        return map;
    }

    @Override
    public String toString() {
        return "WiFiOccupy" + toMap();
    }
}
