package com.galsanix.www.wificonnect.Utiltools;

import com.galsanix.www.wificonnect.AccessPoint;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Access points grouped by SSID; an unknown SSID gives an empty list.
 */
public final class AccessPointMap {
    private final HashMap<String, ArrayList<AccessPoint>> map = new HashMap<String, ArrayList<AccessPoint>>();

    public List<AccessPoint> getAccessPoints(String ssid) {
        ArrayList<AccessPoint> list = map.get(ssid);
        return list == null ? new ArrayList<AccessPoint>() : list;
    }

    public void put(String ssid, AccessPoint accessPoint) {
        ArrayList<AccessPoint> list = map.get(ssid);
        if (list == null) {
            list = new ArrayList<AccessPoint>();
            map.put(ssid, list);
        }
        list.add(accessPoint);
    }
}
