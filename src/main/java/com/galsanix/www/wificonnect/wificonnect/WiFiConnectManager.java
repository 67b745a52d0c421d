/*
 * Drives one WiFi connection attempt at a time for a single process-wide target access point.
 * connectWiFi records the target, marks it connecting, announces the attempt to
 * SystemStateDispatcher, arms a delayed timeout failure on MainThreadDispatcher and queues a
 * delayed dispatcher message. applyConnection then picks a WifiConnector call from the target's
 * connect method, its saved configuration, its scan result and a password source. notifyFailure
 * turns the connector's return code into a failure callback through WiFiConnectHandler. The target
 * and the pending timeout message are state shared by the singleton, and connectWiFi must run
 * before applyConnection or the latter only logs; occupy results arriving through
 * OccupyWiFiCallback are passed on to the registered WiFiOccupyCallback.
 */
package com.galsanix.www.wificonnect.wificonnect;

import android.content.Context;
import android.net.wifi.WifiConfiguration;
import android.net.wifi.WifiManager;
import android.os.Message;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.galsanix.www.farproc.wifi.connecterlib.WifiConnector;
import com.galsanix.www.interactive.callback.OccupyWiFiCallback;
import com.galsanix.www.wificonnect.AccessPoint;
import com.galsanix.www.wificonnect.Utiltools.ConnectTools;
import com.galsanix.www.wificonnect.SystemStateDispatcher;
import com.galsanix.www.wificonnect.callback.WiFiOccupyCallback;
import com.galsanix.www.wificonnect.MainThreadDispatcher;
import com.galsanix.www.wificonnect.WiFiConnectHandler;
import com.galsanix.www.wificonnect.wificonnect.model.WiFiConnectFailureCodeMsgEntity;
import com.galsanix.www.wificonnect.wificonnect.model.WiFiConnectCallbackMessage;
import com.galsanix.www.wificonnect.wificonnect.model.WiFiConnectIntentMessage;
import com.galsanix.www.wificonnect.blacklist.NetworkBlacklist;

/**
 * WiFi连接管理器
 * <ul>
 * 负责对wifi的连接进行操作
 * <li>{@link #connectWiFi(Context, AccessPoint)}接口用于连接WiFi</li>
 * <li>{@link #applyConnection(Context)}接口用于执行连接操作</li>
 * </ul>
 */

public class WiFiConnectManager implements OccupyWiFiCallback {

    /**
     * 单例模式实例
     */
    private static WiFiConnectManager instance = null;

    /**
     * 记录连接的wifi对象
     */
    private AccessPoint accessPoint = null;

    /**
     * {@link WiFiOccupyCallback}回调接口变量
     */
    private WiFiOccupyCallback occupyCallback = null;

    /**
     * WiFi回调消息
     */
    private WiFiConnectCallbackMessage callbackMessage;

    /**
     * 私有的默认构造方法
     */
    private WiFiConnectManager() {

    }

    /**
     * 获取WiFiConnectManager的引用
     *
     * @return Single instance of WiFiConnectManager
     */
    public synchronized static WiFiConnectManager getInstance() {
        // Lazy creation; the method is static synchronized, so concurrent first calls share the
        // class lock and only one instance is ever created.
        if (instance == null) {
            instance = new WiFiConnectManager();
        }
        return instance;
    }

    /**
     * 设置回调接口
     *
     * @param callback {@link #occupyCallback}
     */
    public void setmWiFiOccupyCallback(WiFiOccupyCallback callback) {
        // Replaces any earlier listener, so one WiFiOccupyCallback at a time receives the
        // forwarded occupy results; passing null stops forwarding just as clearOccupyCallback
        // does.
        this.occupyCallback = callback;
    }

    /**
     * 释放回调引用
     */
    public final void clearOccupyCallback() {
        this.occupyCallback = null;
    }

    /**
     * 连接方法
     */

    public synchronized void connectWiFi(Context context, AccessPoint accessPoint) {
        // A null context or target returns without touching the current target or any pending
        // timeout, so a previous attempt stays as it was.
        if (accessPoint == null || context == null) return;

        // The new target replaces the old one for applyConnection, notifyFailure and
        // getmCurrentAccessPoint alike.
        this.accessPoint = accessPoint;

        this.accessPoint.resetConnectStatus();
        this.accessPoint.setOperationStatus(AccessPoint.OperationStatus.CONNECTING);

        // 发送事件
        String log = "connectWiFi:";
        Gson g = new Gson();
        log += g.toJson(accessPoint);
        ConnectTools.log();

        // The message with what 11 carries the calling context itself and goes out immediately on
        // SystemStateDispatcher, before any timer is armed.
        Message eMsg = Message.obtain();
        eMsg.what = 11;
        eMsg.obj = context;
        SystemStateDispatcher.send(eMsg);

        // 设置连接超时定时器
        cancelPendingMessage();
        // The previous timeout has just been cancelled, so at most one timeout message, tied to
        // this new object, is pending; it records the caller's context hash, callback type 9 and
        // failure code 1 with the text "connection timed out".
        this.callbackMessage = new WiFiConnectCallbackMessage(context.hashCode());
        this.callbackMessage.setType(9);
        this.callbackMessage.setCodeMsgEntity(
                new WiFiConnectFailureCodeMsgEntity(
                                1,
                                "连接超时"
                        )
        );

        // The timeout is posted with what 9 and the callback message as obj; cancelPendingMessage
        // finds it again by that obj, which is why the object is kept in callbackMessage.
        Message failureMsg = Message.obtain();
        failureMsg.what = 9;
        failureMsg.obj = callbackMessage;

        MainThreadDispatcher.sendDelayed(failureMsg);
        // 触发连接计时器
        SystemStateDispatcher.cancelPending();
        // SystemStateDispatcher.cancelPending is called first, so the what-12 message is queued
        // only after the dispatcher's pending messages are cleared; sendDelayed receives no delay
        // value here.
        Message connectMsg = Message.obtain();
        connectMsg.what = 12;
        SystemStateDispatcher.sendDelayed(connectMsg);
    }

    /**
     * 取消所有通知
     */
    public final void cancelPendingMessage() {
        // Does nothing when no timeout is armed; otherwise it removes the pending message tied to
        // callbackMessage and drops the reference, so a second call in a row does nothing.
        if (this.callbackMessage != null) {
            MainThreadDispatcher.cancelPendingFor(this.callbackMessage);
            this.callbackMessage = null;
            ConnectTools.log();
        }
    }

    /**
     * 获取当前连接Wifi对象。
     */
    public synchronized AccessPoint getmCurrentAccessPoint() {
        // Null until the first accepted connectWiFi call; afterwards it is the most recent target,
        // and nothing in this class clears it, even after a failure.
        return this.accessPoint;
    }

    /**
     * 连接执行的具体逻辑
     * @param context 上下文
     */
    public final synchronized void applyConnection(Context context) {
        // The target is read once into a local. This method is synchronized with connectWiFi, so the target cannot change mid-attempt.
        AccessPoint ap = this.accessPoint;
        // Without a target from connectWiFi, or without a context, no connection is tried and only
        // a log call is made.
        if (context != null && ap != null) {
            WifiManager wifiManager = (WifiManager) context.getSystemService(Context.WIFI_SERVICE);
            // A null config is treated as "no saved configuration" for this access point, which
            // steers each branch below toward a scan-result or SSID based connection.
            WifiConfiguration config = ap.getWifiConfiguration(context);
            // Method 1 uses a saved config or locally stored credentials, 2 uses the password held
            // on the access point, 3 uses the password from NetworkBlacklist; any other value
            // reaches default and does nothing.
            switch (ap.getConnectMethod()) {
                case 1:
                    if (config != null) {
                        // With a saved config the connector is asked to raise its priority and
                        // enable it; the result is not checked, so this path reports no failure
                        // from here.
                        WifiConnector.updatePriorityAndEnable(wifiManager, config);
                    } else {
                        if (ap.isOpenNetwork()) {
                            // 配置为空且为开放网络， 直接创建新的网络
                            if (ap.getScanResult() != null) {
                                // An open network connects with an empty password; the scan result
                                // is preferred, and when it is absent the network is described by
                                // SSID, BSSID and capabilities instead.
                                int code = WifiConnector.connectToScanResult(wifiManager, ap.getScanResult(), "");
                                // 根据错误码来进行错误通知
                                notifyFailure(context, code);
                            } else {
                                int code = WifiConnector.connectToSsid(wifiManager, ap.getSSID(), ap.getBSSID(), ap.getCapabilities(), "");
                                notifyFailure(context, code);
                            }
                        } else {
                            // 非开放网络且无已保存的配置
                            if (NetworkBlacklist.getInstance().contains(ap.getSSID())) {

                                // A secured network without a saved config connects only when its
                                // SSID is listed in NetworkBlacklist, using the password stored
                                // there; otherwise the attempt fails at once below.
                                String pwd = NetworkBlacklist.getInstance().getPassword(ap.getSSID());
                                int code = WifiConnector.connectToSsid(wifiManager, ap.getSSID(), ap.getBSSID(), ap.getCapabilities(), pwd);
                                notifyFailure(context, code);
                                ConnectTools.logLocalConnect();

                            } else {
                                // 本地无此配置
                                if (ap.updateConnectStatus(AccessPoint.ConnectStatus.CONNECTED_FAILURE_LOCAL_NO_CONFIGURATION)) {
                                    // No connector call is made on this path; failure code 4 (no
                                    // matching local configuration) is sent only when
                                    // updateConnectStatus accepts the new status.
                                    WiFiConnectHandler.sendConnectCallback(
                                            false, ap.getSSID(), null,
                                            new WiFiConnectIntentMessage(context.hashCode()),
                                            9,
                                            new WiFiConnectFailureCodeMsgEntity(
                                                    4,
                                                    "连接失败，本地无对应的配置"
                                            )
                                    );
                                }
                            }
                        }
                    }
                    break;
                case 2:
                    if (config != null) {
                        // Method 2 tries three routes in order, saved config, then scan result,
                        // then SSID, all with the access point's own password, and every connector
                        // result goes through notifyFailure.
                        int code = WifiConnector.connectExisting(wifiManager, config, ap.getmPassword());
                        notifyFailure(context, code);
                    } else {
                        if (ap.getScanResult() != null) {
                            int code = WifiConnector.connectToScanResult(wifiManager, ap.getScanResult(), ap.getmPassword());
                            notifyFailure(context, code);
                        } else {
                            int code = WifiConnector.connectToSsid(wifiManager, ap.getSSID(), ap.getBSSID(), ap.getCapabilities(), ap.getmPassword());
                            notifyFailure(context, code);
                        }
                    }
                    break;
                case 3:
                    // 本地配置
                    String password = NetworkBlacklist.getInstance().getPassword(ap.getSSID());
                    // TextUtils.isEmpty treats null and "" alike, so a missing stored password
                    // ends the attempt with code 10 before any connector call; notifyFailure maps
                    // 10 to failure code 12 with the "network password expired" text.
                    if (TextUtils.isEmpty(password)) {
                        // 本地配置密码为空，直接连接失败
                        notifyFailure(context, 10);
                        break;
                    }
                    // With a stored password present, the same order as method 2 is followed:
                    // saved config, then scan result, then SSID.
                    if (config != null) {
                        int code = WifiConnector.connectExisting(wifiManager, config, password);
                        notifyFailure(context, code);
                    } else {
                        if (ap.getScanResult() != null) {
                            int code = WifiConnector.connectToScanResult(wifiManager, ap.getScanResult(), password);
                            notifyFailure(context, code);
                        } else {
                            int code = WifiConnector.connectToSsid(wifiManager, ap.getSSID(), ap.getBSSID(), ap.getCapabilities(), password);
                            notifyFailure(context, code);
                        }
                    }
                    break;
                default:
                    break;
            }
        } else {
            ConnectTools.logNoTarget();
        }
    }

    /**
     * 通知连接失败
     *
     * @param context 上下文
     * @param code    错误码
     */
    private void notifyFailure(Context context, int code) {
        // Maps a WifiConnector return code to a failure entity: codes 1 to 8 give failure codes 5
        // to 12 and code 10 gives 12, while any other value, including 9, sends nothing. For
        // example, a return of 2 sets CONNECTED_FAILURE and sends failure code 6, stating that
        // this encryption needs a password of at least 8 characters.
        switch (code) {
            case 1: {
                // Each case sends its callback only when updateConnectStatus returns true for
                // CONNECTED_FAILURE; status and SSID come from the shared accessPoint field, and
                // the callback carries a WiFiConnectIntentMessage built from the context hash plus
                // type 9.
                if (this.accessPoint.updateConnectStatus(AccessPoint.ConnectStatus.CONNECTED_FAILURE)) {
                    WiFiConnectHandler.sendConnectCallback(false, accessPoint.getSSID(), null, new WiFiConnectIntentMessage(context.hashCode()),
                            9,
                            new WiFiConnectFailureCodeMsgEntity(
                                    5,
                                    "连接失败，该种加密方式的热点密码长度需要大于等于4"
                            )
                    );
                }
                break;
            }
            case 2: {
                if (this.accessPoint.updateConnectStatus(AccessPoint.ConnectStatus.CONNECTED_FAILURE)) {
                    WiFiConnectHandler.sendConnectCallback(false, accessPoint.getSSID(), null, new WiFiConnectIntentMessage(context.hashCode()),
                            9,
                            new WiFiConnectFailureCodeMsgEntity(
                                    6,
                                    "连接失败，该种加密方式的热点密码长度需要大于等于8"
                            )
                    );
                }
                break;
            }
            case 3: {
                if (this.accessPoint.updateConnectStatus(AccessPoint.ConnectStatus.CONNECTED_FAILURE)) {
                    WiFiConnectHandler.sendConnectCallback(
                            false, accessPoint.getSSID(), null, new WiFiConnectIntentMessage(context.hashCode()),
                            9,
                            new WiFiConnectFailureCodeMsgEntity(
                                    7,
                                    "连接失败，无效的加密方式"
                            )
                    );
                }
                break;
            }
            case 4: {
                if (this.accessPoint.updateConnectStatus(AccessPoint.ConnectStatus.CONNECTED_FAILURE)) {
                    WiFiConnectHandler.sendConnectCallback(
                            false, accessPoint.getSSID(), null, new WiFiConnectIntentMessage(context.hashCode()),
                            9,
                            new WiFiConnectFailureCodeMsgEntity(
                                    8,
                                    "连接失败，配置更新失败"
                            )
                    );
                }
                break;
            }
            case 5: {
                if (this.accessPoint.updateConnectStatus(AccessPoint.ConnectStatus.CONNECTED_FAILURE)) {
                    WiFiConnectHandler.sendConnectCallback(
                            false, accessPoint.getSSID(), null, new WiFiConnectIntentMessage(context.hashCode()),
                            9,
                            new WiFiConnectFailureCodeMsgEntity(
                                    9,
                                    "连接失败，配置添加失败"
                            )
                    );
                }
                break;
            }
            case 6: {
                if (this.accessPoint.updateConnectStatus(AccessPoint.ConnectStatus.CONNECTED_FAILURE)) {
                    WiFiConnectHandler.sendConnectCallback(
                            false, accessPoint.getSSID(), null, new WiFiConnectIntentMessage(context.hashCode()),
                            9,
                            new WiFiConnectFailureCodeMsgEntity(
                                    10,
                                    "连接失败，配置保存失败"
                            )
                    );
                }
                break;
            }
            case 7: {
                if (this.accessPoint.updateConnectStatus(AccessPoint.ConnectStatus.CONNECTED_FAILURE)) {
                    WiFiConnectHandler.sendConnectCallback(
                            false, accessPoint.getSSID(), null, new WiFiConnectIntentMessage(context.hashCode()),
                            9,
                            new WiFiConnectFailureCodeMsgEntity(
                                    11,
                                    "连接失败，配置为空"
                            )
                    );
                }
                break;
            }
            case 8: {
                if (this.accessPoint.updateConnectStatus(AccessPoint.ConnectStatus.CONNECTED_FAILURE)) {
                    WiFiConnectHandler.sendConnectCallback(
                            false, accessPoint.getSSID(), null, new WiFiConnectIntentMessage(context.hashCode()),
                            9,
                            new WiFiConnectFailureCodeMsgEntity(
                                    12,
                                    "连接失败，网络使能失败"
                            )
                    );
                }
                break;
            }
            case 10: {
                if (this.accessPoint.updateConnectStatus(AccessPoint.ConnectStatus.CONNECTED_FAILURE)) {
                    WiFiConnectHandler.sendConnectCallback(
                            false, accessPoint.getSSID(), null, new WiFiConnectIntentMessage(context.hashCode()),
                            9,
                            new WiFiConnectFailureCodeMsgEntity(
                                    12,
                                    "连接失败，网络密码过期"
                            )
                    );
                }
                break;
            }
            default:
                break;
        }
    }

    /**
     * 占用WiFi成功回掉方法
     */
    @Override
    public void onOccupySuccess() {
        // Forwards an occupy success to the registered listener; with none registered the event is
        // dropped.
        if (occupyCallback != null) {
            occupyCallback.onApplySuccess();
        }
    }

    /**
     * 占用WiFi失败回调
     * @param code 失败错误码
     * @param msg  失败错误信息
     */
    @Override
    public void onOccupyFailure(int code, String msg) {
        if (occupyCallback != null) {
            // The int code is turned into a String, so a failure code 3 arrives as "3" in
            // onApplyFailure; with no listener the failure is dropped.
            occupyCallback.onApplyFailure(String.valueOf(code), msg);
        }
    }

}
