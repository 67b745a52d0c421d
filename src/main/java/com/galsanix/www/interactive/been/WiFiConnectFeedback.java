package com.galsanix.www.interactive.been;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

/**
 * 连接结果反馈（连接超时等），发送失败时序列化保存
 */
public class WiFiConnectFeedback implements Serializable {
    private static final long serialVersionUID = 1L;
    private String appKey;
    private String mac;
    private String type;
    private String status;
    private String ssid;
    private String bssid;
    private String ver;

    public WiFiConnectFeedback(String appKey, String mac, String type, String status, String ssid, String bssid, String ver) {
        this.appKey = appKey;
        this.mac = mac;
        this.type = type;
        this.status = status;
        this.ssid = ssid;
        this.bssid = bssid;
        this.ver = ver;
    }

    public Map<String, String> toMap() {
        Map<String, String> map = new HashMap<String, String>();
        map.put("appKey", appKey);
        map.put("mac", mac);
        map.put("type", type);
        map.put("status", status);
        map.put("ssid", ssid);
        map.put("bssid", bssid);
        map.put("ver", ver);
        return map;
    }

    @Override
    public String toString() {
        return "WiFiConnectFeedback" + toMap();
    }
}
