/*
 * Base for the scan filters: it holds a public, mutable filter name that defaults to the
 * interface's default name. Subclasses supply the actual filtering.
 */
package com.galsanix.www.wificonnect.wifiscan.filter;

import com.galsanix.www.wificonnect.AccessPoint;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public abstract class WiFiScanResultsFilter implements IWiFiScanResultsFilter {
	public String mFilterName = IWiFiScanResultsFilter.DEFAULT_FILTER_NAME;

	protected WiFiScanResultsFilter() {
	}

	protected WiFiScanResultsFilter(String name) {
		mFilterName = name;
	}

	/**
	 * The base returns null rather than an empty map, so a subclass that does not override this
	 * hands its callers null.
	 */
	@Override
	public HashMap<String, ArrayList<AccessPoint>> filterScanResults(List<AccessPoint> accessPoints) {
		return null;
	}

	public String getmFilterName() {
		return mFilterName;
	}

	public void setmFilterName(String mFilterName) {
		this.mFilterName = mFilterName;
	}
}
