/*
 * Picks the open access points from a scan list whose SSID matches a keyword from the shared SSID
 * keyword list. The matches are returned under a single carrier result key. The network the device
 * is connected to now is inserted at the head of the list. Points with no matching keyword, and
 * secured points, are dropped.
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

public class CarrierWiFiScanResultsFilter extends WiFiScanResultsFilter {

	public static final String CARRIER_RESULT_KEY = "CarrierWiFi";

	public static final String CARRIER_WIFI_FILTER_NAME = "CarrierWiFiFilter";

	public CarrierWiFiScanResultsFilter() {
		super();
	}

	public CarrierWiFiScanResultsFilter(String name) {
		super(name);
	}

	@Override
	public HashMap<String, ArrayList<AccessPoint>> filterScanResults(List<AccessPoint> accessPoints) {
		HashMap<String, ArrayList<AccessPoint>> results = new HashMap<String, ArrayList<AccessPoint>>();
		ArrayList<AccessPoint> matchedResults = new ArrayList<AccessPoint>();
		// The key is put before the loop, so the map always holds one list, which is empty when
		// nothing matches.
		results.put(CARRIER_RESULT_KEY, matchedResults);
		Iterator<AccessPoint> it = accessPoints.iterator();
		AccessPoint scan = null;
		while (it.hasNext()) {
			scan = it.next();
			// Each keyword is tried in turn against the point's SSID, with the third matchesSsid
			// argument always true.
			for (String keyword : SsidKeywords.keywords) {
				if (WiFiUtilTools.matchesSsid(keyword, scan.getSSID(), true)) {
					// A point whose name matches a keyword is kept only if it is open; a secured
					// point with a matching name is skipped.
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
