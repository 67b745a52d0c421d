/*
 * Callback message with code 7 that wraps a two-level map of grouped access point lists for one
 * request id.
 */
package com.galsanix.www.wificonnect.wifiscan.results;

import com.galsanix.www.wificonnect.AccessPoint;
import com.galsanix.www.wificonnect.message.WiFiCallbackMessage;

import java.util.ArrayList;
import java.util.HashMap;

public final class GroupedScanResultsMessage extends WiFiCallbackMessage {
	public HashMap<String, HashMap<String, ArrayList<AccessPoint>>> groupedResults;

	/**
	 * The no-argument form passes no code or request id, and leaves groupedResults null.
	 */
	public GroupedScanResultsMessage() {
	}

	public GroupedScanResultsMessage(int requestId, HashMap<String, HashMap<String, ArrayList<AccessPoint>>> results) {
		super(7, requestId);
		this.groupedResults = results;
	}

	/**
	 * Clears the outer map only when one is set, which also empties it for any other holder, then
	 * drops the reference.
	 */
	@Override
	public final void release() {
		super.release();
		if (this.groupedResults != null) {
			this.groupedResults.clear();
		}
		this.groupedResults = null;
	}
}
