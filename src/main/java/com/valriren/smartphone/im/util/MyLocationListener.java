package com.valriren.smartphone.im.util;

import android.location.Location;
import android.location.LocationListener;

/**
 * 把定位结果交给回调：pos = {经度, 纬度}
 */
public class MyLocationListener implements LocationListener {

	public interface LocationListenerCallBack {
		void callback(double[] pos);
	}

	LocationListenerCallBack callBack;

	public MyLocationListener(LocationListenerCallBack callBack) {
		this.callBack = callBack;
	}

	@Override
	public void onLocationChanged(Location location) {
		if (callBack != null) {
			callBack.callback(new double[] { location.getLongitude(), location.getLatitude() });
		}
	}
}
