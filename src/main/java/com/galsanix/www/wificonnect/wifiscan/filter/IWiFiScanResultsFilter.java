/*
 * Contract for filters that turn a flat access point list into string-keyed lists, plus the
 * default filter name and default result key.
 */
package com.galsanix.www.wificonnect.wifiscan.filter;

import com.galsanix.www.wificonnect.AccessPoint;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public interface IWiFiScanResultsFilter {
	public static final String DEFAULT_FILTER_NAME = "WiFiFilter";
	public static final String DEFAULT_RESULT_KEY = "AllWiFi";

	public HashMap<String, ArrayList<AccessPoint>> filterScanResults(List<AccessPoint> accessPoints);

}
