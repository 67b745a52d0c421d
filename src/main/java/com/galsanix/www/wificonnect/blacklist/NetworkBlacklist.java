package com.galsanix.www.wificonnect.blacklist;

import com.galsanix.www.interactive.been.Access_Point;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The networks the WiFi service unlocked (answered an apply with their password), by SSID. The
 * worker thread fills it and the screens read it.
 */
public final class NetworkBlacklist {
    private static final NetworkBlacklist instance = new NetworkBlacklist();
    private final Map<String, Access_Point> entries = new ConcurrentHashMap<String, Access_Point>();

    public static NetworkBlacklist getInstance() {
        return instance;
    }

    public void put(Access_Point accessPoint) {
        if (accessPoint != null && accessPoint.ssid != null) {
            entries.put(accessPoint.ssid, accessPoint);
        }
    }

    public boolean contains(String ssid) {
        return ssid != null && entries.containsKey(ssid);
    }

    public boolean isBlacklisted(String ssid) {
        return contains(ssid);
    }

    public boolean isBlacklisted(String ssid, String bssid) {
        Access_Point entry = ssid == null ? null : entries.get(ssid);
        return entry != null && (entry.bssid == null || entry.bssid.equalsIgnoreCase(bssid));
    }

    public String getPassword(String ssid) {
        Access_Point entry = ssid == null ? null : entries.get(ssid);
        return entry == null ? null : entry.password;
    }

    public String getBlacklistEntry(String ssid) {
        Access_Point entry = ssid == null ? null : entries.get(ssid);
        return entry == null ? "" : entry.ver;
    }
}
