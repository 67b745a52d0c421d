package com.galsanix.www.wificonnect.report;

import com.galsanix.www.wificonnect.AccessPoint;
import com.galsanix.www.wificonnect.message.WiFiCallbackMessage;

import java.util.ArrayList;

/**
 * The access points a successful report sent to the server (worker message 201).
 */
public final class ReportMessage extends WiFiCallbackMessage {
    public ArrayList<AccessPoint> accessPoints;

    public ReportMessage(ArrayList<AccessPoint> accessPoints) {
        super(201, 0);
        this.accessPoints = accessPoints;
    }
}
