package com.galsanix.www.interactive.been;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * 上报扫描到的热点（逗号分隔，各列同序）
 */
public class ReportWiFis {
    private String appId;
    private String deviceId;
    private String platform;
    private String lat;
    private String lng;
    private String ssids;
    private String bssids;
    private String company;
    private String signals;
    private String securities;
    private ArrayList<String> foundSSIDs;

    public ReportWiFis(String appId, String deviceId, String platform, String lat, String lng, String ssids, String bssids, String company, String signals, String securities, ArrayList<String> foundSSIDs) {
        this.appId = appId;
        this.deviceId = deviceId;
        this.platform = platform;
        this.lat = lat;
        this.lng = lng;
        this.ssids = ssids;
        this.bssids = bssids;
        this.company = company;
        this.signals = signals;
        this.securities = securities;
        this.foundSSIDs = foundSSIDs;
    }

    public Map<String, String> toMap() {
        Map<String, String> map = new HashMap<String, String>();
        map.put("appId", appId);
        map.put("deviceId", deviceId);
        map.put("platform", platform);
        map.put("lat", lat);
        map.put("lng", lng);
        map.put("ssids", ssids);
        map.put("bssids", bssids);
        map.put("company", company);
        map.put("signals", signals);
        map.put("securities", securities);
        return map;
    }

    @Override
    public String toString() {
        return "ReportWiFis" + toMap() + foundSSIDs;
    }
}
