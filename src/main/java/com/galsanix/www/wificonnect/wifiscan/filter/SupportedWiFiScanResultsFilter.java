/*
 * Keeps the open access points whose SSID matches one of the shared SSID keywords and returns them
 * under the supported result key. The matching, the open-only rule and the
 * current-connection-first ordering are the same as in the carrier filter. Only the result key and
 * the filter name constants differ.
 */
package com.galsanix.www.wificonnect.wifiscan.filter;

import com.galsanix.www.wificonnect.AccessPoint;
import com.galsanix.www.wificonnect.Utiltools.WiFiUtilTools;
import com.galsanix.www.wificonnect.WiFiSdkManager;
import com.galsanix.www.wificonnect.constant.SsidKeywords;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

public class SupportedWiFiScanResultsFilter extends WiFiScanResultsFilter {

	public static final String SUPPORTED_RESULT_KEY = "SupportedWiFi";

	public static final String SUPPORTED_WIFI_FILTER_NAME = "SupportedWiFiFilter";

	public SupportedWiFiScanResultsFilter() {
		super();
	}

	public SupportedWiFiScanResultsFilter(String name) {
		super(name);
	}

	@Override
	public HashMap<String, ArrayList<AccessPoint>> filterScanResults(List<AccessPoint> accessPoints) {
		HashMap<String, ArrayList<AccessPoint>> results = new HashMap<String, ArrayList<AccessPoint>>();
		ArrayList<AccessPoint> matchedResults = new ArrayList<AccessPoint>();
		// The map gets its single list before any matching, so an input with no hits still returns
		// an empty list under the key.
		results.put(SUPPORTED_RESULT_KEY, matchedResults);
		Iterator<AccessPoint> it = accessPoints.iterator();
		AccessPoint scan = null;
		while (it.hasNext()) {
			scan = it.next();
			for (String keyword : SsidKeywords.keywords) {
				if (WiFiUtilTools.matchesSsid(keyword, scan.getSSID(), true)) {
					// A keyword match alone is not enough; only open networks are added.
					if (scan.isOpenNetwork()) {
						if (scan.isCurrentConnection(WiFiSdkManager.getAppContext())) {
							matchedResults.add(0, scan);
						} else {
							matchedResults.add(scan);
						}
					}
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
