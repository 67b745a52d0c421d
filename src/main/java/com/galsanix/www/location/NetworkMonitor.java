package com.galsanix.www.location;

import android.content.Context;
import android.location.Location;
import android.location.LocationManager;

import com.galsanix.www.been.WiFiLocation;
import com.galsanix.www.location.callback.LocationListener;

/**
 * Hands the device's last known location to the scan result handler when started and at each
 * scan, so scans are stored and reported with a place.
 */
public final class NetworkMonitor {
    private static final NetworkMonitor instance = new NetworkMonitor();
    private Context context;
    private LocationListener listener;
    private volatile boolean running;

    public static NetworkMonitor getInstance() {
        return instance;
    }

    public void init(Context context) {
        this.context = context;
    }

    public void setScanResultHandler(LocationListener listener) {
        this.listener = listener;
    }

    public void start() {
        running = true;
        onScanStart();
    }

    public void stop() {
        running = false;
    }

    public void release() {
        running = false;
        context = null;
        listener = null;
    }

    public void onScanStart() {
        Context ctx = context;
        LocationListener target = listener;
        if (!running || ctx == null || target == null) {
            return;
        }
        LocationManager manager = (LocationManager) ctx.getSystemService(Context.LOCATION_SERVICE);
        Location best = null;
        try {
            for (String provider : manager.getProviders(true)) {
                Location location = manager.getLastKnownLocation(provider);
                if (location != null && (best == null || location.getTime() > best.getTime())) {
                    best = location;
                }
            }
        } catch (SecurityException e) {
            return;
        }
        if (best != null) {
            target.setLocation(new WiFiLocation(String.valueOf(best.getLatitude()), String.valueOf(best.getLongitude())));
        }
    }
}
