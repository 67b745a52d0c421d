package com.galsanix.www.wificonnect;

import android.content.Context;
import android.content.Intent;
import android.net.NetworkInfo;
import android.net.wifi.SupplicantState;
import android.net.wifi.WifiManager;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;

import com.galsanix.www.interactive.been.Access_Point;
import com.galsanix.www.interactive.been.WiFiOccupy;
import com.galsanix.www.interactive.rsa.AppCredentials;
import com.galsanix.www.wificonnect.Utiltools.DeviceIdHelper;
import com.galsanix.www.wificonnect.Utiltools.WiFiUtilTools;
import com.galsanix.www.wificonnect.blacklist.NetworkBlacklist;
import com.galsanix.www.wificonnect.registration.ContextRegistration;
import com.galsanix.www.wificonnect.report.ReportMessage;
import com.galsanix.www.wificonnect.wificonnect.WiFiConnectManager;
import com.galsanix.www.wificonnect.wificonnect.model.CodeMsgEntity;
import com.galsanix.www.wificonnect.wificonnect.model.WiFiConnectCallbackMessage;
import com.galsanix.www.wificonnect.wificonnect.model.WiFiConnectIntentMessage;
import com.galsanix.www.wificonnect.wifiscan.WiFiScanResultProcessor;
import com.galsanix.www.wificonnect.wifiscan.WiFiScanner;
import com.galsanix.www.wificonnect.wifiscan.filter.WiFiScanResultsFilter;
import com.galsanix.www.wificonnect.wifiscan.results.AccessPointListMessage;
import com.galsanix.www.wificonnect.wifiscan.results.GroupedScanResultsMessage;
import com.galsanix.www.wificonnect.wifiscan.results.ScanResultListMessage;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Worker of SystemStateDispatcher. It turns scan results (8) into grouped results for the main
 * thread (7), applies a connection (11), checks it (12), turns supplicant (9) and network state
 * (10) broadcasts into connect callback messages (main thread what 9), stores the networks the
 * service unlocked (101) and marks reported networks (201).
 */
public class WiFiConnectHandler extends Handler {

    private static HashMap<Integer, ContextRegistration> callbacks;

    private volatile WiFiScanResultProcessor scanResultHandler;

    /** Scanners by the hash code of their context, the key their scan messages carry. */
    private final Map<Integer, WiFiScanner> scanners = new ConcurrentHashMap<Integer, WiFiScanner>();

    public WiFiConnectHandler(Looper looper) {
        super(looper);
    }

    public static void setCallbacks(HashMap<Integer, ContextRegistration> pCallbacks) {
        callbacks = pCallbacks;
    }

    public void setScanResultHandler(WiFiScanResultProcessor handler) {
        scanResultHandler = handler;
    }

    public WiFiScanResultProcessor getScanResultHandler() {
        return scanResultHandler;
    }

    public void clearScanResultHandler() {
        scanResultHandler = null;
    }

    public void register(WiFiScanner scanner) {
        if (scanner != null && scanner.getmContext() != null) {
            scanners.put(scanner.getmContext().hashCode(), scanner);
        }
    }

    public void remove(Integer key) {
        scanners.remove(key);
    }

    /**
     * Posts a connect callback of the given type to the main thread. With infoSsidEqualCheck the
     * plain callback runs, otherwise the WithSSID one with ssid.
     */
    public static void sendConnectCallback(boolean infoSsidEqualCheck, String ssid, String bssid,
            WiFiConnectIntentMessage intentMessage, int type, CodeMsgEntity codeMsgEntity) {
        WiFiConnectCallbackMessage callbackMessage = new WiFiConnectCallbackMessage(intentMessage.scannerKey);
        callbackMessage.setType(type);
        callbackMessage.setCodeMsgEntity(codeMsgEntity);
        callbackMessage.setCurrentInfoSsid(ssid);
        callbackMessage.setInfoSsidEqualCheck(infoSsidEqualCheck);
        Message msg = Message.obtain();
        msg.what = 9;
        msg.obj = callbackMessage;
        MainThreadDispatcher.send(msg);
    }

    @Override
    public void handleMessage(Message msg) {
        switch (msg.what) {
            case 8:
                if (msg.obj instanceof ScanResultListMessage) {
                    ScanResultListMessage scanMessage = (ScanResultListMessage) msg.obj;
                    WiFiScanResultProcessor processor = scanResultHandler;
                    if (processor != null) {
                        sendGrouped(scanMessage.scannerKey, processor.processScanResults(scanMessage.scanResults, scanMessage.scannerKey));
                    }
                    scanMessage.release();
                }
                break;
            case 9:
            case 10:
                if (msg.obj instanceof WiFiConnectIntentMessage && callbacks != null && !callbacks.isEmpty()) {
                    handleConnectIntent((WiFiConnectIntentMessage) msg.obj, msg.what);
                }
                break;
            case 11:
                WiFiConnectManager.getInstance().applyConnection((Context) msg.obj);
                break;
            case 12:
                checkConnected();
                break;
            case 101:
                if (msg.obj instanceof AccessPointListMessage) {
                    AccessPointListMessage apMessage = (AccessPointListMessage) msg.obj;
                    if (apMessage.accessPointArray != null && apMessage.accessPointArray.length > 0) {
                        for (Access_Point unlocked : apMessage.accessPointArray) {
                            NetworkBlacklist.getInstance().put(unlocked);
                        }
                        for (AccessPoint ap : apMessage.otherAccessPoints) {
                            if (NetworkBlacklist.getInstance().isBlacklisted(ap.getSSID()) && !ap.isConfigured()) {
                                ap.setmConnectMethod(3);
                            }
                        }
                        sendGrouped(apMessage.scannerKey, apMessage.accessPoints);
                    }
                    apMessage.release();
                }
                break;
            case 201:
                WiFiScanResultProcessor processor = scanResultHandler;
                if (msg.obj instanceof ReportMessage && processor != null) {
                    for (AccessPoint ap : ((ReportMessage) msg.obj).accessPoints) {
                        processor.wifiDao.markReported(ap.getSSID(), ap.getBSSID());
                    }
                }
                break;
            default:
                break;
        }
    }

    /** Runs the scanner's filters over the sorted list and posts the groups to the main thread. */
    private void sendGrouped(int scannerKey, ArrayList<AccessPoint> accessPoints) {
        WiFiScanner scanner = scanners.get(scannerKey);
        ArrayList<WiFiScanResultsFilter> filters = scanner == null ? null : scanner.getmWiFiScanResultsFilters();
        if (filters == null) {
            return;
        }
        HashMap<String, HashMap<String, ArrayList<AccessPoint>>> grouped = new HashMap<String, HashMap<String, ArrayList<AccessPoint>>>();
        for (WiFiScanResultsFilter filter : new ArrayList<WiFiScanResultsFilter>(filters)) {
            grouped.put(filter.getmFilterName(), filter.filterScanResults(accessPoints));
        }
        Message msg = Message.obtain();
        msg.what = 7;
        msg.obj = new GroupedScanResultsMessage(scannerKey, grouped);
        MainThreadDispatcher.send(msg);
    }

    /**
     * Supplicant states: 1 associating, 2 associated, 3 authenticating, 4 completed, 5 handshake,
     * 6 authentication error. Network states: 7 obtaining an address, 8 connected, 10
     * disconnected. Progress is sent only while a connect runs; connected and disconnected always.
     */
    private void handleConnectIntent(WiFiConnectIntentMessage intentMessage, int what) {
        Intent intent = intentMessage.getIntent();
        AccessPoint ap = WiFiConnectManager.getInstance().getmCurrentAccessPoint();
        boolean connecting = ap != null && ap.getOperationStatus() == AccessPoint.OperationStatus.CONNECTING;
        int type = 0;
        if (what == 9) {
            SupplicantState state = intent.getParcelableExtra(WifiManager.EXTRA_NEW_STATE);
            if (intent.getIntExtra(WifiManager.EXTRA_SUPPLICANT_ERROR, -1) == WifiManager.ERROR_AUTHENTICATING) {
                type = 6;
            } else if (state == SupplicantState.ASSOCIATING) {
                type = 1;
            } else if (state == SupplicantState.ASSOCIATED) {
                type = 2;
            } else if (state == SupplicantState.AUTHENTICATING) {
                type = 3;
            } else if (state == SupplicantState.COMPLETED) {
                type = 4;
            } else if (state == SupplicantState.FOUR_WAY_HANDSHAKE || state == SupplicantState.GROUP_HANDSHAKE) {
                type = 5;
            }
            if (!connecting) {
                return;
            }
        } else {
            NetworkInfo info = intent.getParcelableExtra(WifiManager.EXTRA_NETWORK_INFO);
            NetworkInfo.DetailedState state = info == null ? null : info.getDetailedState();
            if (state == NetworkInfo.DetailedState.OBTAINING_IPADDR && connecting) {
                type = 7;
            } else if (state == NetworkInfo.DetailedState.CONNECTED) {
                type = 8;
            } else if (state == NetworkInfo.DetailedState.DISCONNECTED) {
                type = 10;
            }
        }
        if (type == 0) {
            return;
        }
        String infoSsid = WiFiUtilTools.getConnectedWiFiSSID(WiFiSdkManager.getAppContext());
        boolean same = connecting && (TextUtils.isEmpty(infoSsid) || WiFiUtilTools.isSameSSID(ap.getSSID(), infoSsid, false));
        if (connecting && (type == 6 || type == 8)) {
            if (type == 6) {
                ap.updateConnectStatus(AccessPoint.ConnectStatus.CONNECTED_FAILURE);
            }
            ap.setOperationStatus(AccessPoint.OperationStatus.INIT);
            if (type == 8 && same && ap.isShared()) {
                WiFiReporter.reportOccupy(new WiFiOccupy(AppCredentials.appKey,
                        DeviceIdHelper.getDeviceId(WiFiSdkManager.getAppContext()), ap.getSSID(), ap.getBSSID(), ap.getmPassword()));
            }
        }
        sendConnectCallback(same, same ? ap.getSSID() : infoSsid, null, intentMessage, type, null);
    }

    /** Connect timer: a connect still running whose network is already the current one succeeded. */
    private void checkConnected() {
        AccessPoint ap = WiFiConnectManager.getInstance().getmCurrentAccessPoint();
        Context context = WiFiSdkManager.getAppContext();
        if (context != null && ap != null && ap.getOperationStatus() == AccessPoint.OperationStatus.CONNECTING
                && WiFiUtilTools.isSameSSID(ap.getSSID(), WiFiUtilTools.getConnectedWiFiSSID(context), false)) {
            ap.setOperationStatus(AccessPoint.OperationStatus.INIT);
            sendConnectCallback(true, ap.getSSID(), null, new WiFiConnectIntentMessage(context.hashCode()), 8, null);
        }
    }
}
