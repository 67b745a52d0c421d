/*
 * Callback message sent with code 101 that carries three collections: a main access point list, an
 * array of another access point type, and a list of other access points.
 */
package com.galsanix.www.wificonnect.wifiscan.results;

import com.galsanix.www.interactive.been.Access_Point;
import com.galsanix.www.wificonnect.AccessPoint;
import com.galsanix.www.wificonnect.message.WiFiCallbackMessage;

import java.util.ArrayList;

public final class AccessPointListMessage extends WiFiCallbackMessage {
	public ArrayList<AccessPoint> accessPoints;
	public Access_Point[] accessPointArray;
	public ArrayList<AccessPoint> otherAccessPoints;

	public AccessPointListMessage(int requestId, ArrayList<AccessPoint> results, Access_Point[] APS, ArrayList<AccessPoint> otherResuls) {
		super(101, requestId);
		this.accessPoints = results;
		this.accessPointArray = APS;
		this.otherAccessPoints = otherResuls;

	}

	/**
	 * Clears both lists in place before dropping the references, so anyone else holding those list
	 * objects sees them emptied. Both lists must be non-null here, because they are cleared
	 * without a check; the array is only dereferenced.
	 */
	@Override
	public final void release() {
		super.release();
		this.accessPoints.clear();
		this.accessPoints = null;
		this.accessPointArray = null;
		this.otherAccessPoints.clear();
		this.otherAccessPoints = null;
	}
}
