package com.galsanix.www.interactive.been;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * 向服务申请加密热点的信息（逗号分隔的 ssid 与 bssid）
 */
public class ApplyAccessPoint {
    private String appId;
    private String deviceId;
    private String platform;
    private String ssids;
    private String bssids;
    private String lat;
    private String lng;
    private ArrayList<String> foundSSIDs;

    public ApplyAccessPoint(String appId, String deviceId, String platform, String ssids, String bssids, String lat, String lng, ArrayList<String> foundSSIDs) {
        this.appId = appId;
        this.deviceId = deviceId;
        this.platform = platform;
        this.ssids = ssids;
        this.bssids = bssids;
        this.lat = lat;
        this.lng = lng;
        this.foundSSIDs = foundSSIDs;
    }

    public Map<String, String> toMap() {
        Map<String, String> map = new HashMap<String, String>();
        map.put("appId", appId);
        map.put("deviceId", deviceId);
        map.put("platform", platform);
        map.put("ssids", ssids);
        map.put("bssids", bssids);
        map.put("lat", lat);
        map.put("lng", lng);
        return map;
    }

    @Override
    public String toString() {
        return "ApplyAccessPoint" + toMap() + foundSSIDs;
    }
}
