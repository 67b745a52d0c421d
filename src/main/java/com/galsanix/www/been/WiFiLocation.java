package com.galsanix.www.been;

/**
 * 位置（纬度、经度）
 */
public class WiFiLocation {
    public String lat;
    public String lng;

    public WiFiLocation(String lat, String lng) {
        this.lat = lat;
        this.lng = lng;
    }
}
