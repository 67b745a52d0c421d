/*
 * Sends two reports to the server through RequestSender: a list of Wi-Fi networks and an occupancy
 * record, each posted to its own endpoint under AppPaths.serverUrl with the SDK's application
 * context.
 */
package com.galsanix.www.wificonnect;

import com.galsanix.www.interactive.RequestSender;
import com.galsanix.www.interactive.been.ReportWiFis;
import com.galsanix.www.interactive.been.WiFiOccupy;
import com.galsanix.www.wificonnect.wificonnect.WiFiConnectManager;
import com.landevan.utils.AppPaths;

public final class WiFiReporter {

    /**
     * Created eagerly when the class loads; both report methods are static, so calling them does
     * not need this instance.
     */
    private static WiFiReporter INSTANCE = new WiFiReporter();

    public static WiFiReporter getInstance() {
        return INSTANCE;
    }

    public static void reportWiFis(ReportWiFis reportWiFis) {
        RequestSender.sendReportWiFis(WiFiSdkManager.getAppContext(),AppPaths.serverUrl + "api/21015",reportWiFis);
    }

    public static void reportOccupy(WiFiOccupy occupy) {
        RequestSender.sendOccupy(WiFiSdkManager.getAppContext(),AppPaths.serverUrl + "api/21001",1,occupy,WiFiConnectManager.getInstance());
    }
}
