/*
 * Splits a scan list into two buckets: access points that need a password, and all the others. A
 * point goes to the password bucket when it is not configured, not open, and its SSID is not on
 * the network blacklist. Such a point is also marked with connect method 2. Every other point
 * lands in the can-connect bucket. In either bucket the network the device is connected to now is
 * inserted at the front, so callers find it first.
 */
package com.galsanix.www.wificonnect.wifiscan.filter;

import com.galsanix.www.wificonnect.AccessPoint;
import com.galsanix.www.wificonnect.WiFiSdkManager;
import com.galsanix.www.wificonnect.blacklist.NetworkBlacklist;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

public class CanConnectAndNeedPasswdWiFiScanResultsFilter extends WiFiScanResultsFilter {

	public static final String CAN_CONECT_RESULT_KEY = "CanConnectWiFi";

	public static final String NEED_PASSWD_RESULT_KEY = "NeedPasswdWiFi";

	public static final String CAN_CONNECT_AND_NEED_PASSWD_WIFI_FILTER_NAME = "CanConnectAndNeedPasswdWiFiFilter";

	public CanConnectAndNeedPasswdWiFiScanResultsFilter() {
		super();
	}

	public CanConnectAndNeedPasswdWiFiScanResultsFilter(String name) {
		super(name);
	}

	/**
	 * Walks the input once, so each point ends up in exactly one of the two lists.
	 */
	@Override
	public HashMap<String, ArrayList<AccessPoint>> filterScanResults(List<AccessPoint> accessPoints) {
		HashMap<String, ArrayList<AccessPoint>> results = new HashMap<String, ArrayList<AccessPoint>>();

		ArrayList<AccessPoint> canOpenNetwork = new ArrayList<AccessPoint>();
		ArrayList<AccessPoint> openHasPasswd = new ArrayList<AccessPoint>();

		// Both keys are put before the loop, so the map always holds two lists, and both are empty
		// for an empty input.
		results.put(CAN_CONECT_RESULT_KEY, canOpenNetwork);
		results.put(NEED_PASSWD_RESULT_KEY, openHasPasswd);

		Iterator<AccessPoint> it = accessPoints.iterator();
		AccessPoint scan = null;
		while (it.hasNext()) {
			scan = it.next();
			// Failing any one test sends the point to the else branch; for example, a saved
			// secured network goes to the can-connect list, not the password list.
			if (!scan.isConfigured() && !scan.isOpenNetwork()
					&& !NetworkBlacklist.getInstance().isBlacklisted(scan.getSSID())) {
				// This filter sets the connect method only for points in the password bucket.
				scan.setmConnectMethod(2);
				// Inserting at index 0 keeps the current connection at the head, while later
				// points are appended behind it.
				if (scan.isCurrentConnection(WiFiSdkManager.getAppContext())) {
					openHasPasswd.add(0, scan);
				} else {
					openHasPasswd.add(scan);
				}
			} else {
				if (scan.isCurrentConnection(WiFiSdkManager.getAppContext())) {
					canOpenNetwork.add(0, scan);
				} else {
					canOpenNetwork.add(scan);
				}
			}
		}

		return results;
	}

	@Override
	public String getmFilterName() {
		return super.getmFilterName();
	}

	@Override
	public void setmFilterName(String mFilterName) {
		super.setmFilterName(mFilterName);
	}

}
