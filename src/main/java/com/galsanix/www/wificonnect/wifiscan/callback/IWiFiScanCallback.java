/*
 * Contract a scan caller implements to receive either grouped access point results or a scan error
 * type, on top of the general Wi-Fi callback.
 */
package com.galsanix.www.wificonnect.wifiscan.callback;

import com.galsanix.www.wificonnect.AccessPoint;
import com.galsanix.www.wificonnect.callback.IWiFiCallback;
import com.galsanix.www.wificonnect.wifiscan.constant.WiFiScanErrorType;

import java.util.ArrayList;
import java.util.HashMap;

public interface IWiFiScanCallback extends IWiFiCallback {
	/**
	 * results nests two levels of string keys over access point lists; the filters in this package
	 * build maps of the inner shape.
	 */
	public void onWiFiScanSuccess(HashMap<String, HashMap<String, ArrayList<AccessPoint>>> results);

	public void onWiFiScanFailed(WiFiScanErrorType error);

}
