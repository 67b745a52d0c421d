/*
 * Callback message with code 8 that carries the platform's raw scan result list for a request.
 */
package com.galsanix.www.wificonnect.wifiscan.results;

import android.net.wifi.ScanResult;

import com.galsanix.www.wificonnect.message.WiFiCallbackMessage;

import java.util.List;

public final class ScanResultListMessage extends WiFiCallbackMessage {
	public List<ScanResult> scanResults;

	public ScanResultListMessage() {
	}

	public ScanResultListMessage(int requestId, List<ScanResult> results) {
		super(8, requestId);
		this.scanResults = results;

	}

	/**
	 * A null list is tolerated; otherwise the list is cleared in place, then the field is nulled.
	 */
	@Override
	public final void release() {
		super.release();
		if (this.scanResults != null) {
			this.scanResults.clear();
		}
		this.scanResults = null;
	}
}
