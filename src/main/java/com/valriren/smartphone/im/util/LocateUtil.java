package com.valriren.smartphone.im.util;

import android.content.Context;
import android.location.Location;
import android.location.LocationManager;

import com.valriren.smartphone.im.util.MyLocationListener.LocationListenerCallBack;

/**
 * Stands in for the Baidu location SDK: locates through Android's LocationManager (GPS) and
 * answers through the callback with each position it gives.
 */
public class LocateUtil {

	private static LocateUtil instance;
	private Context context;
	private LocationManager manager;
	private MyLocationListener listener = new MyLocationListener(null);

	private LocateUtil(Context c) {
		context = c;
		manager = (LocationManager) c.getSystemService(Context.LOCATION_SERVICE);
	}

	/**
	 * @param callBack 为 null 时保留原来的回调
	 */
	public static synchronized LocateUtil getInstance(Context c, LocationListenerCallBack callBack) {
		if (instance == null || instance.context != c.getApplicationContext()) {
			instance = new LocateUtil(c.getApplicationContext());
		}
		if (callBack != null) {
			instance.listener.callBack = callBack;
		}
		return instance;
	}

	public void locate() {
		manager.requestLocationUpdates(LocationManager.GPS_PROVIDER, 0, 0, listener);
		Location last = manager.getLastKnownLocation(LocationManager.GPS_PROVIDER);
		if (last != null) {
			listener.onLocationChanged(last);
		}
	}

	public void removeListener() {
		manager.removeUpdates(listener);
	}
}
