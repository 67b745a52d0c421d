/*
 * Turns messages handled on a looper thread into listener callbacks: Wi-Fi state changes (msg.what
 * 1 to 5), grouped scan results (7) and connection progress (9). Scan results go only to the
 * scanner whose context hash equals the message's scannerKey. State and connection events go to
 * every matching callback in every group of the static map supplied through setCallbackGroups, so
 * until that map is set they reach no one. Each message object is reset or released only after its
 * callbacks have returned, so the callbacks still see its fields.
 */
package com.galsanix.www.wificonnect;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.galsanix.www.interactive.RequestSender;
import com.galsanix.www.interactive.been.WiFiConnectFeedback;
import com.galsanix.www.interactive.rsa.AppCredentials;
import com.galsanix.www.wificonnect.Utiltools.ConnectTools;
import com.galsanix.www.wificonnect.Utiltools.DeviceIdHelper;
import com.galsanix.www.wificonnect.blacklist.NetworkBlacklist;
import com.galsanix.www.wificonnect.callback.IWiFiCallback;
import com.galsanix.www.wificonnect.registration.ContextRegistration;
import com.landevan.utils.AppPaths;
import com.galsanix.www.wificonnect.wificonnect.WiFiConnectManager;
import com.galsanix.www.wificonnect.wificonnect.callback.IWiFiConnectCallback;
import com.galsanix.www.wificonnect.wificonnect.model.WiFiConnectCallbackMessage;
import com.galsanix.www.wificonnect.wifiscan.WiFiScanner;
import com.galsanix.www.wificonnect.wifiscan.constant.WiFiScanErrorType;
import com.galsanix.www.wificonnect.wifiscan.results.GroupedScanResultsMessage;
import com.galsanix.www.wificonnect.wifistate.callback.IWiFiStateChangedCallback;
import com.galsanix.www.wificonnect.wifistate.events.WiFiStateMessage;

import java.util.HashMap;
import java.util.List;
import java.util.Set;

/**
 * A Handler subclass, so handleMessage runs on the thread of the looper it is bound to, and every
 * dispatch below happens on that one thread.
 */
public final class WiFiEventHandler extends Handler {

    /**
     * Scanners keyed by the hashCode of their context; an incoming scan message finds its scanner
     * through this key.
     */
    private HashMap<Integer, WiFiScanner> scanners;

    /**
     * Static, so it is shared by every instance of this handler; it stays null until
     * setCallbackGroups is called.
     */
    private static HashMap<Integer, ContextRegistration> callbackGroups;

    /**
     * Android's no-argument Handler constructor binds to the calling thread's looper, so the
     * calling thread must already have one.
     */
    public WiFiEventHandler() {
        this.scanners = new HashMap<>();
    }

    /**
     * Binds to the given looper, so messages are handled on that looper's thread rather than the
     * creating thread.
     */
    public WiFiEventHandler(Looper looper) {
        super(looper);
        this.scanners = new HashMap<>();
    }

    /**
     * Returns the live map rather than a copy, so a caller's changes alter which scanner later
     * scan messages reach.
     */
    public final HashMap<Integer, WiFiScanner> getScanners() {
        return scanners;
    }

    /**
     * Registering a second scanner whose context has the same hashCode replaces the first, because
     * HashMap.put overwrites the entry; a null scanner is ignored.
     */
    public final void addScanner(WiFiScanner scanner) {
        if (scanners != null && scanner != null) {
            // The scanner's context must be non-null, since its hashCode becomes the key that
            // GroupedScanResultsMessage.scannerKey has to match.
            scanners.put(scanner.getmContext().hashCode(), scanner);
        }
    }

    @Override
    public final void handleMessage(Message msg) {
        super.handleMessage(msg);
        WiFiConnectCallbackMessage callbackMsg;
        GroupedScanResultsMessage groupedScanResultsMessage;
        WiFiScanner wiFiScanner;
        WiFiStateMessage stateMessage;
        List<IWiFiCallback> callbacks;
        ContextRegistration callbackGroup;
        // Only what values 1 to 5, 7 and 9 are handled; any other value, including 6 and 8, falls
        // through and nothing happens.
        switch (msg.what) {
            // What values 1 to 5 all take the same path; the callback chosen later depends only on
            // stateMsg.state, not on msg.what.
            case 1:
                if (msg.obj instanceof WiFiStateMessage) {
                    stateMessage = (WiFiStateMessage) msg.obj;
                    dispatchWiFiStateEvent(stateMessage);
                }
                break;
            case 2:
                if (msg.obj instanceof WiFiStateMessage) {
                    stateMessage = (WiFiStateMessage) msg.obj;
                    dispatchWiFiStateEvent(stateMessage);
                }
                break;
            case 3:
                if (msg.obj instanceof WiFiStateMessage) {
                    stateMessage = (WiFiStateMessage) msg.obj;
                    dispatchWiFiStateEvent(stateMessage);
                }
                break;
            case 4:
                if (msg.obj instanceof WiFiStateMessage) {
                    stateMessage = (WiFiStateMessage) msg.obj;
                    dispatchWiFiStateEvent(stateMessage);
                }
                break;
            case 5:
                if (msg.obj instanceof WiFiStateMessage) {
                    stateMessage = (WiFiStateMessage) msg.obj;
                    dispatchWiFiStateEvent(stateMessage);
                }
                break;
            // Scan results: delivered to exactly one scanner's callback rather than broadcast to
            // the callback groups.
            case 7:
                if (msg.obj instanceof GroupedScanResultsMessage) {
                    groupedScanResultsMessage = (GroupedScanResultsMessage) msg.obj;
                    if (groupedScanResultsMessage != null) {
                        if (this.scanners != null) {
                            // A key with no registered scanner yields null, and the results are
                            // then dropped without any callback.
                            wiFiScanner = scanners.get(groupedScanResultsMessage
                                    .scannerKey);
                            if (wiFiScanner != null) {
                                // A null or empty result list is reported as a failure with
                                // WIFI_SCAN_NO_RESULTS_FOUND, so a scan callback gets either
                                // results or this error, never an empty success.
                                if (groupedScanResultsMessage.groupedResults != null && !groupedScanResultsMessage.groupedResults.isEmpty()) {
                                    if (wiFiScanner.getmWiFiScanCallback() != null) {
                                        wiFiScanner.getmWiFiScanCallback()
                                                .onWiFiScanSuccess(groupedScanResultsMessage.groupedResults);
                                    }
                                } else {
                                    if (wiFiScanner.getmWiFiScanCallback() != null) {
                                        wiFiScanner.getmWiFiScanCallback()
                                                .onWiFiScanFailed(WiFiScanErrorType.WIFI_SCAN_NO_RESULTS_FOUND);
                                    }
                                }
                            }
                        }
                        // Released even when no scanner or callback was found, and only after the
                        // callback has returned, so the callback still reads groupedResults
                        // intact.
                        groupedScanResultsMessage.release();
                    }
                }
                break;

            // Connection progress: first decides whether the connect manager's pending message
            // should be cancelled, then broadcasts the event by its type.
            case 9:
                if (msg.obj instanceof WiFiConnectCallbackMessage) {
                    callbackMsg = (WiFiConnectCallbackMessage) msg.obj;
                    boolean needCancele = false;

                    new StringBuilder("handleWiFiConnect:").append(callbackMsg);
                    // Runs for every connect message, before the null checks, so the connect state
                    // is cleared even when no callback groups are set.
                    ConnectTools.clearConnectState();
                    // With no callback groups nothing is cancelled or sent and the message is not
                    // reset either.
                    if (callbackGroups != null && callbackMsg != null) {
                        if (callbackMsg != null) {
                            // Types 8 and 6 are the ones dispatched below as onWiFiConnectSuccess
                            // and onWiFiAuthenticatingError; both cancel the pending message.
                            if (callbackMsg.getType() == 8) {
                                needCancele = true;
                            }
                            if (callbackMsg.getType() == 6) {
                                needCancele = true;
                            }
                            // For type 9, dispatched as onWiFiConnectFailure, the code decides:
                            // codes 1, 2 and 3 leave the pending message alone and any other code
                            // cancels it; with no code entity nothing is cancelled.
                            if (callbackMsg.getType() == 9) {
                                if (callbackMsg.getCodeMsgEntity() != null) {
                                    int state = callbackMsg.getCodeMsgEntity().getmCode();
                                    // Example: type 9 with code 1 keeps needCancele false and
                                    // sends the feedback below; type 9 with code 4 sets
                                    // needCancele true, cancels the pending message and sends no
                                    // feedback.
                                    if (state == 2
                                            || state == 3
                                            || state == 1) {
                                        needCancele = false;
                                    } else {
                                        needCancele = true;
                                    }

                                    // Report a timeout for the access point currently being connected
                                    if (state == 1) {
                                        AccessPoint accessPoint = WiFiConnectManager.getInstance().getmCurrentAccessPoint();
                                        if (accessPoint != null) {
                                            String appKey = AppCredentials.appKey;
                                            String ssid = accessPoint.getSSID();
                                            String bssid = accessPoint.getBSSID();
                                            String mac = DeviceIdHelper.getDeviceId(WiFiSdkManager.getAppContext());
                                            // The blacklist entry looked up by SSID is sent as the
                                            // last feedback field.
                                            String ver =  NetworkBlacklist.getInstance().getBlacklistEntry(ssid);
                                            WiFiConnectFeedback wiFiConnectFeedback = new WiFiConnectFeedback(appKey, mac, "Timeout", "0", ssid, bssid, ver);
                                            // Skipped when the connect manager has no current
                                            // access point, so a code-1 failure then only reaches
                                            // the callbacks.
                                            RequestSender.sendConnectFeedback(WiFiSdkManager.getAppContext(), AppPaths.serverUrl + "api/21004", 1, wiFiConnectFeedback);
                                        }

                                    }
                                }
                            }
                            // Cancellation happens before any callback runs, so listeners are
                            // notified after the pending message has already been dropped.
                            if (needCancele) {
                                WiFiConnectManager.getInstance().cancelPendingMessage();
                            }
                        }


                        // HashMap iteration order is unspecified, so groups are notified in no
                        // fixed order; within a group, callbacks follow the order of the list
                        // getCallbacks returns.
                        Set<Integer> keySet = callbackGroups.keySet();
                        for (Integer anKeySet : keySet) {

                            int key = anKeySet;
                            callbackGroup = callbackGroups.get(key);

                            if (callbackGroup != null) {
                                // Only callbacks implementing IWiFiConnectCallback are called; a
                                // type outside 1 to 10 notifies no one, but the message is still
                                // reset afterwards.
                                switch (callbackMsg.getType()) {
                                    case 1:
                                        // When isInfoSsidEqualCheck is true the plain method is
                                        // called; otherwise the WithSSID variant receives
                                        // getCurrentInfoSsid, so listeners can tell which network
                                        // the event concerns.
                                        if (callbackMsg.isInfoSsidEqualCheck()) {
                                            callbacks = callbackGroup.getCallbacks();

                                            for (IWiFiCallback callback : callbacks) {
                                                if (callback instanceof IWiFiConnectCallback) {
                                                    ((IWiFiConnectCallback) callback)
                                                            .onWiFiAssociating();
                                                }
                                            }
                                        } else {
                                            callbacks = callbackGroup.getCallbacks();
                                            for (IWiFiCallback callback : callbacks) {
                                                if (callback instanceof IWiFiConnectCallback) {
                                                    ((IWiFiConnectCallback) callback)
                                                            .onWiFiAssociatingWithSSID(callbackMsg.getCurrentInfoSsid());
                                                }
                                            }
                                        }
                                        break;
                                    case 2:
                                        if (callbackMsg.isInfoSsidEqualCheck()) {
                                            callbacks = callbackGroup.getCallbacks();
                                            for (IWiFiCallback callback : callbacks) {
                                                if (callback instanceof IWiFiConnectCallback) {
                                                    ((IWiFiConnectCallback) callback)
                                                            .onWiFiAssociated();
                                                }
                                            }
                                        } else {
                                            callbacks = callbackGroup.getCallbacks();
                                            for (IWiFiCallback callback : callbacks) {
                                                if (callback instanceof IWiFiConnectCallback) {
                                                    ((IWiFiConnectCallback) callback)
                                                            .onWiFiAssociatedWithSSID(callbackMsg.getCurrentInfoSsid());
                                                }
                                            }
                                        }
                                        break;

                                    case 3:
                                        if (callbackMsg.isInfoSsidEqualCheck()) {
                                            callbacks = callbackGroup.getCallbacks();

                                            for (
                                                    IWiFiCallback callback : callbacks) {
                                                if (callback instanceof IWiFiConnectCallback) {
                                                    ((IWiFiConnectCallback) callback)
                                                            .onWiFiAuthenticating();
                                                }
                                            }
                                        } else {
                                            callbacks = callbackGroup.getCallbacks();
                                            for (IWiFiCallback callback : callbacks) {
                                                if (callback instanceof IWiFiConnectCallback) {
                                                    ((IWiFiConnectCallback) callback)
                                                            .onWiFiAuthenticatingWithSSID(callbackMsg.getCurrentInfoSsid());
                                                }
                                            }
                                        }
                                        break;
                                    case 4:
                                        if (callbackMsg.isInfoSsidEqualCheck()) {
                                            callbacks = callbackGroup.getCallbacks();
                                            for (IWiFiCallback callback : callbacks) {
                                                if (callback instanceof IWiFiConnectCallback) {
                                                    ((IWiFiConnectCallback) callback)
                                                            .onWiFiAuthenticatingCompleted();
                                                }
                                            }
                                        } else {
                                            callbacks = callbackGroup.getCallbacks();
                                            for (IWiFiCallback callback : callbacks) {
                                                if (callback instanceof IWiFiConnectCallback) {
                                                    ((IWiFiConnectCallback) callback)
                                                            .onWiFiAuthenticatingCompletedWithSSID(callbackMsg.getCurrentInfoSsid());
                                                }
                                            }
                                        }
                                        break;

                                    case 5:
                                        if (callbackMsg.isInfoSsidEqualCheck()) {
                                            callbacks = callbackGroup.getCallbacks();
                                            for (IWiFiCallback callback : callbacks) {
                                                if (callback instanceof IWiFiConnectCallback) {
                                                    ((IWiFiConnectCallback) callback)
                                                            .onWiFiHandshake();
                                                }
                                            }
                                        } else {
                                            callbacks = callbackGroup.getCallbacks();
                                            for (IWiFiCallback callback : callbacks) {
                                                if (callback instanceof IWiFiConnectCallback) {
                                                    ((IWiFiConnectCallback) callback)
                                                            .onWiFiHandshakeWithSSID(callbackMsg.getCurrentInfoSsid());
                                                }
                                            }
                                        }
                                        break;

                                    case 6:
                                        if (callbackMsg.isInfoSsidEqualCheck()) {
                                            callbacks = callbackGroup.getCallbacks();
                                            for (IWiFiCallback callback : callbacks) {
                                                if (callback instanceof IWiFiConnectCallback) {
                                                    ((IWiFiConnectCallback) callback)
                                                            .onWiFiAuthenticatingError();
                                                }
                                            }
                                        } else {
                                            callbacks = callbackGroup.getCallbacks();
                                            for (IWiFiCallback callback : callbacks) {
                                                if (callback instanceof IWiFiConnectCallback) {
                                                    ((IWiFiConnectCallback) callback)
                                                            .onWiFiAuthenticatingErrorWithSSID(callbackMsg.getCurrentInfoSsid());
                                                }
                                            }
                                        }
                                        break;

                                    // Type 7 has no SSID variant and ignores isInfoSsidEqualCheck.
                                    case 7:
                                        callbacks = callbackGroup.getCallbacks();
                                        for (IWiFiCallback callback : callbacks) {
                                            if (callback instanceof IWiFiConnectCallback) {
                                                ((IWiFiConnectCallback) callback)
                                                        .onWiFiObtainingIpAddr();
                                            }
                                        }
                                        break;

                                    case 8:
                                        if (callbackMsg.isInfoSsidEqualCheck()) {
                                            callbacks = callbackGroup.getCallbacks();
                                            for (IWiFiCallback callback : callbacks) {
                                                if (callback instanceof IWiFiConnectCallback) {
                                                    ((IWiFiConnectCallback) callback)
                                                            .onWiFiConnectSuccess();
                                                }
                                            }
                                        } else {
                                            callbacks = callbackGroup.getCallbacks();
                                            for (IWiFiCallback callback : callbacks) {
                                                if (callback instanceof IWiFiConnectCallback) {
                                                    ((IWiFiConnectCallback) callback)
                                                            .onWiFiConnectSuccessWithSSID(callbackMsg.getCurrentInfoSsid());
                                                }
                                            }
                                        }
                                        break;

                                    // Type 9 ignores isInfoSsidEqualCheck and passes the code
                                    // entity, which may be null, straight to onWiFiConnectFailure.
                                    case 9:
                                        callbacks = callbackGroup.getCallbacks();
                                        for (IWiFiCallback callback : callbacks) {
                                            if (callback instanceof IWiFiConnectCallback) {
                                                ((IWiFiConnectCallback) callback)
                                                        .onWiFiConnectFailure(callbackMsg.getCodeMsgEntity());
                                            }
                                        }
                                        break;

                                    // Type 10 likewise has a single variant and is sent regardless
                                    // of the SSID check.
                                    case 10:
                                        callbacks = callbackGroup.getCallbacks();
                                        for (IWiFiCallback callback : callbacks) {
                                            if (callback instanceof IWiFiConnectCallback) {
                                                ((IWiFiConnectCallback) callback)
                                                        .onWiFiDisconneted();
                                            }
                                        }
                                        break;
                                }
                            }
                        }
                        // Reset only after every group has been notified, because the callbacks
                        // above read the SSID and code entity from this same object.
                        callbackMsg.reset();
                    }
                }
                break;
        }
    }


    /**
     * Broadcasts a state change to every IWiFiStateChangedCallback in every group; callbacks of
     * other types in the same list are skipped. For example, state 4 calls onWiFiStateEnabled on
     * each such callback.
     */
    private static void dispatchWiFiStateEvent(WiFiStateMessage stateMsg) {
        if (callbackGroups != null && stateMsg != null) {
            ContextRegistration callbackGroup;
            List<IWiFiCallback> callbacks;
            Set<Integer> keySet = callbackGroups.keySet();
            for (Integer anKeySet : keySet) {
                int key = anKeySet;
                callbackGroup = callbackGroups.get(key);
                if (callbackGroup != null) {
                    callbacks = callbackGroup.getCallbacks();
                    for (IWiFiCallback callback : callbacks) {
                        if (callback instanceof IWiFiStateChangedCallback) {
                            // State values outside 1 to 5 call nothing, but the message is still
                            // reset below.
                            switch (stateMsg.state) {
                                case 1:
                                    ((IWiFiStateChangedCallback) callback)
                                            .onWiFiStateDisabling();
                                    break;
                                case 2:
                                    ((IWiFiStateChangedCallback) callback)
                                            .onWiFiStateDisabled();
                                    break;
                                case 3:
                                    ((IWiFiStateChangedCallback) callback)
                                            .onWiFiStateEnabling();
                                    break;
                                case 4:
                                    ((IWiFiStateChangedCallback) callback)
                                            .onWiFiStateEnabled();
                                    break;
                                case 5:
                                    ((IWiFiStateChangedCallback) callback)
                                            .onWiFiStateUnknown();
                                    break;
                            }
                        }
                    }
                }
            }
            // Reset happens once, after all groups, and only when both the groups map and the
            // message were non-null.
            stateMsg.reset();
        }
    }

    /**
     * Replaces the shared map for all handler instances; passing null stops state and connection
     * events from reaching any callback.
     */
    public static void setCallbackGroups(HashMap<Integer, ContextRegistration> pCallbackGroups) {
        callbackGroups = pCallbackGroups;
    }
}
