/*
 * Turns a raw scan list into the sorted access point list returned to the caller, and meanwhile
 * starts the cache-and-report task and the apply request. It skips empty-SSID and ad-hoc results,
 * merges results that share an SSID through AccessPointMap, and marks blacklisted and configured
 * networks. Non-open, non-blacklisted networks are joined into SSID and BSSID strings and sent to
 * api/21002, and ApplyResultCallback forwards the reply with the same request code. As a
 * LocationListener it stores each location in wifiDao, which is where the latitude and longitude
 * used here and in ScanResultTask are read.
 */
package com.galsanix.www.wificonnect.wifiscan;

import android.content.Context;
import android.net.wifi.ScanResult;
import android.text.TextUtils;

import com.galsanix.www.location.callback.LocationListener;
import com.galsanix.www.been.WiFiLocation;
import com.galsanix.www.interactive.RequestSender;
import com.galsanix.www.interactive.been.ApplyAccessPoint;
import com.galsanix.www.interactive.rsa.AppCredentials;
import com.galsanix.www.wificonnect.AccessPoint;
import com.galsanix.www.wificonnect.AccessPointComparator;
import com.galsanix.www.wificonnect.Utiltools.AccessPointMap;
import com.galsanix.www.wificonnect.Utiltools.DeviceIdHelper;
import com.galsanix.www.wificonnect.Utiltools.TaskExecutor;
import com.galsanix.www.wificonnect.blacklist.NetworkBlacklist;
import com.galsanix.www.wifidao.WiFiDao;

import com.landevan.utils.AppPaths;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings("all")
public final class WiFiScanResultProcessor implements LocationListener {
    Context           context;
    private WiFiLocation location;
    public WiFiDao wifiDao;

    public WiFiScanResultProcessor(Context context) {
        this.context = context.getApplicationContext();
        wifiDao = WiFiDao.getInstance(context);
    }

    public final synchronized ArrayList<AccessPoint> processScanResults(List<ScanResult> scanResults,int requestCode) {
        ArrayList<AccessPoint> accessPoints = new ArrayList<AccessPoint>();
        // validPoints 在申请的过程中会使用
        ArrayList<AccessPoint> validPoints = new ArrayList<AccessPoint>();
        // A null scan list returns an empty list, and neither the report task nor the apply
        // request is started.
        if (scanResults != null) {
            AccessPointMap map = new AccessPointMap();
            StringBuffer apName = new StringBuffer();
            StringBuffer bssids = new StringBuffer();
            ArrayList<String> foundSSIDs = new ArrayList<String>();
            boolean updated = false;
            for (int i = 0, length = scanResults.size(); i < length; i++) {
                ScanResult scanResult = scanResults.get(i);
                // Results with an empty SSID or an [IBSS] capability tag are dropped before any
                // other step.
                if (TextUtils.isEmpty(scanResult.SSID) || scanResult.capabilities.contains("[IBSS]")) {
                    continue;
                }

                // updated is reset for each result and becomes true if updateFromScanResult
                // returned true for any entry already in the map under this SSID. Only when none
                // did is the new AccessPoint added to both the list and the map.
                updated = false;
                // 有可能存在两个具有相同SSID的AP
                final List<AccessPoint> connectionConfigs = (List<AccessPoint>) map.getAccessPoints(scanResult.SSID);
                for (AccessPoint connectionConfig : connectionConfigs) {
                    if (connectionConfig.updateFromScanResult(scanResult)) {
                        updated = true;
                    }
                }

                AccessPoint connectionConfig = new AccessPoint(scanResult);
                if (NetworkBlacklist.getInstance().isBlacklisted(scanResult.SSID)) {
                    // Connect method 3 is set for a blacklisted SSID and 1 for a configured one. A
                    // network that is both ends up with 1, because the configured check runs
                    // second.
                    connectionConfig.setmConnectMethod(3);
                }

                if (connectionConfig.isConfigured(context)) {
                    connectionConfig.setmConnectMethod(1);
                    connectionConfig.setConfigured(true);
                }

                if (!updated) {
                    accessPoints.add(connectionConfig);
                    map.put(scanResult.SSID, connectionConfig);
                }

                /**
                 * 收集非开放且未被屏蔽的WiFi，用于向服务器申请
                 */
                if (!connectionConfig.isOpenNetwork() && !NetworkBlacklist.getInstance().isBlacklisted(connectionConfig.getSSID(), connectionConfig.getBSSID()) &&
                        !TextUtils.isEmpty(connectionConfig.getSSID()) && !TextUtils.isEmpty(connectionConfig.getBSSID())) {
                    if (apName.length() > 0) {
                        apName.append(",");
                    }
                    apName.append(connectionConfig.getSSID());
                    if (bssids.length() > 0) {
                        bssids.append(",");
                    }
                    bssids.append(connectionConfig.getBSSID());
                    foundSSIDs.add(connectionConfig.getSSID());
                    validPoints.add(connectionConfig);
                }
            }

            /**
             * 开启一个线程，发请求申请数据
             * 创建一个构造函数所要用到的参数
             */
            String accpointid = AppCredentials.appKey;
            String deviceID = DeviceIdHelper.getDeviceId(context);
            final String wifiLat = (wifiDao.getWiFiLocation() == null)? "0":wifiDao.getWiFiLocation().lat;
            final String wifiLng = (wifiDao.getWiFiLocation() == null)? "0" : wifiDao.getWiFiLocation().lng;
            /**
             * 针对所有的AP调用保存到本地缓存中
             */
            ScanResultTask rt = new ScanResultTask(this, scanResults.toArray());
            TaskExecutor.getInstance().execute(rt);
            /**
             * 排序并返回
             */
            Collections.sort(accessPoints, new AccessPointComparator());

            // With no candidates no apply request is sent, and the caller has only the returned
            // list.
            if (validPoints.size() != 0) {
                // 非打开的WiFi数量不为零，正常运行
                ApplyAccessPoint applyAccessPoint = new ApplyAccessPoint(accpointid, deviceID, "Android", apName.toString(), bssids.toString(), wifiLat,wifiLng, foundSSIDs);
                RequestSender.sendApplyAccessPoint(context, AppPaths.serverUrl + "api/21002", applyAccessPoint,new ApplyResultCallback(this, requestCode, accessPoints, validPoints));
            }
        }

        return accessPoints;
    }

    @Override
    public final void setLocation(WiFiLocation location) {
        this.location = location;
        // The location is kept both in the field and in wifiDao; readers in this package go
        // through wifiDao.getWiFiLocation.
        wifiDao.saveLocation(location);
    }
}
