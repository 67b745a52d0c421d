/*
 * Runs on a TaskExecutor thread to store every scan result in wifiDao and report the ones not yet
 * reported to the server. It saves each access point that has a non-empty SSID and BSSID, and
 * collects those that isReported marks as new. If no location is stored or nothing is new, it
 * stops there. Otherwise it joins SSIDs, BSSIDs, signal levels and security labels into four
 * parallel comma-separated strings and posts them to api/21015, with ReportCallbackImpl handling
 * the reply.
 */
package com.galsanix.www.wificonnect.wifiscan;

import android.net.wifi.ScanResult;
import android.net.wifi.WifiManager;
import android.text.TextUtils;

import com.galsanix.www.interactive.RequestSender;
import com.galsanix.www.interactive.been.ReportWiFis;
import com.galsanix.www.interactive.rsa.AppCredentials;
import com.galsanix.www.wificonnect.AccessPoint;
import com.galsanix.www.wificonnect.Utiltools.DeviceIdHelper;
import com.galsanix.www.wificonnect.Utiltools.WiFiUtilTools;

import com.landevan.utils.AppPaths;

import java.util.ArrayList;
import java.util.Iterator;

final class ScanResultTask implements Runnable {
    final Object[] results;
    final WiFiScanResultProcessor owner;
    /**
     * Holds only the entries for which isReported returned false; this same list object is handed
     * to ReportCallbackImpl.
     */
    private ArrayList<AccessPoint> accessPoints;

    ScanResultTask(WiFiScanResultProcessor owner, Object[] o) {
        this.owner = owner;
        results = o;
        accessPoints = new ArrayList();
    }

    @Override
    public final void run() {
        for (Object o : results) {
            // The cast relies on results coming from List<ScanResult>.toArray(), as
            // processScanResults builds it.
            ScanResult scanResult = (ScanResult) o;
            final AccessPoint ap = new AccessPoint(scanResult);

            if (!TextUtils.isEmpty(ap.getSSID()) && !TextUtils.isEmpty(ap.getBSSID())) {
                /**
                 * 保存所有扫描到的AP
                 */
                owner.wifiDao.saveAccessPoint(ap.getSSID(), ap.getBSSID(), ap.getOriginalSignalLevel(), ap.getCapabilities(), ap.getSecurity());
                // isReported可以返回这个WiFi是否已经上报过了
                if (!owner.wifiDao.isReported(ap.getSSID(), ap.getBSSID())) {
                    accessPoints.add(ap);
                }
            }
        }

        // 没有位置或没有需要上报的WiFi时直接返回
        if (owner.wifiDao.getWiFiLocation() == null || accessPoints.size() == 0) {
            return;
        }

        // 上报的数据
        String accpointid = AppCredentials.appKey;
        String deviceID = DeviceIdHelper.getDeviceId(owner.context);
        // The null check above has already returned, so the "0" fallback only matters if the
        // stored location changes between calls.
        final String wifiLat = (owner.wifiDao.getWiFiLocation() == null)? "0":owner.wifiDao.getWiFiLocation().lat;
        final String wifiLng = (owner.wifiDao.getWiFiLocation() == null)? "0" : owner.wifiDao.getWiFiLocation().lng;
        final String wifiCompany = "";

        StringBuffer wifiSSID = new StringBuffer();
        StringBuffer wifiBSSID = new StringBuffer();
        StringBuffer wifiSignal = new StringBuffer();
        StringBuffer wifiSecurity = new StringBuffer();
        ArrayList<String> foundSSIDs = new ArrayList<>();

        Iterator iterator = accessPoints.iterator();
        while(iterator.hasNext()) {
            AccessPoint ap = (AccessPoint) iterator.next();
            wifiSSID.append(ap.getSSID());
            wifiBSSID.append(ap.getBSSID());
            // With 100 levels the result lies between 0 and 99, so the signal is reported on that
            // scale rather than in dBm.
            wifiSignal.append(WifiManager.calculateSignalLevel(ap.getOriginalSignalLevel(), 100));
            wifiSecurity.append(WiFiUtilTools.toSecurityLabel(ap.getSecurity()));
            foundSSIDs.add(ap.getSSID());
            // A separator is written only when another item follows, so three access points give
            // "a,b,c" with no trailing comma. All four strings keep matching positions.
            if (iterator.hasNext()) {
                wifiSSID.append(",");
                wifiBSSID.append(",");
                wifiSignal.append(",");
                wifiSecurity.append(",");
            }
        }
        ReportWiFis report = new ReportWiFis(accpointid, deviceID, "Android", wifiLat, wifiLng, wifiSSID.toString(), wifiBSSID.toString(), wifiCompany, wifiSignal.toString(), wifiSecurity.toString(), foundSSIDs);
        RequestSender.sendReportWiFisWithCallback(owner.context, AppPaths.serverUrl + "api/21015", report, new ReportCallbackImpl(owner, accessPoints));
    }
}
