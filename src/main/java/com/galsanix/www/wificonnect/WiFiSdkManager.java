/*
 * Singleton that sets up the SDK and owns the system broadcast receivers it needs. initSDK stores
 * the application context and credentials, hands the per-context registration map to the
 * main-thread and worker handlers, wires a scan-result processor into NetworkMonitor and registers
 * a connectivity receiver. Callers then call registerFunction per Context with bit flags (2 for
 * WiFi state, 4 for connection events); the first holder of a bit registers its receivers and
 * later holders only raise a reference count. unRegisterFunction reverses this and drops the
 * matching callbacks, and destroySDK unregisters every context before clearing shared state.
 */
package com.galsanix.www.wificonnect;

import android.app.ActivityManager;
import android.content.Context;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.wifi.WifiManager;

import com.galsanix.www.interactive.receive.ConnectivityReceiver;
import com.galsanix.www.interactive.rsa.AppCredentials;
import com.galsanix.www.location.NetworkMonitor;
import com.galsanix.www.wificonnect.Utiltools.ConnectTools;
import com.galsanix.www.wificonnect.Utiltools.WiFiUtilTools;
import com.galsanix.www.wificonnect.callback.IWiFiCallback;
import com.galsanix.www.wificonnect.registration.ContextRegistration;
import com.galsanix.www.wificonnect.wificonnect.WiFiConnectManager;
import com.galsanix.www.wificonnect.wificonnect.callback.IWiFiConnectCallback;
import com.galsanix.www.wificonnect.wificonnect.receiver.NetworkStateChangedBroadcastReceiver;
import com.galsanix.www.wificonnect.wificonnect.receiver.SupplicantStateChangedBroadcastReceiver;
import com.galsanix.www.wificonnect.wifiscan.WiFiScanResultProcessor;
import com.galsanix.www.wificonnect.wifistate.callback.IWiFiStateChangedCallback;
import com.galsanix.www.wificonnect.wifistate.receiver.WiFiStateChangedBroadcastReceiver;

import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * <p>
 * 描述: WiFi SDK 服务管理类
 * </p>
 */
public class WiFiSdkManager {

    /**
     * logcat tag header
     */
    public final String TAG = "ZLSdk"
            + WiFiSdkManager.class.getSimpleName();

    /**
     * Non-null only while wifiStateRefCount is above zero; registerFunction creates it on the 0 to
     * 1 step and unRegisterFunction unregisters and nulls it on the 1 to 0 step.
     */
    private WiFiStateChangedBroadcastReceiver wifiStateReceiver;
    /**
     * Created and released together with networkStateReceiver, both tied to supplicantRefCount
     * reaching or leaving zero.
     */
    private SupplicantStateChangedBroadcastReceiver supplicantStateReceiver;
    private NetworkStateChangedBroadcastReceiver networkStateReceiver;
    /** connectivityReceiver 监听网络连接变化 */
    private ConnectivityReceiver connectivityReceiver;

    /** initSDK 的时间 */
    private long initTime = 0;

    /** supplicantRegisterTime:注册supplicant监听的时间 */
    private long supplicantRegisterTime = 0;

    /**
     * Keyed by Context.hashCode() rather than by the Context itself; an entry is removed once its
     * function mask drops to 0.
     */
    private HashMap<Integer, ContextRegistration> callbacksByContext = new HashMap<Integer, ContextRegistration>();
    /**
     * Number of contexts holding bit 2 (and below, bit 4); a context counts once per bit because
     * registerFunction only increments when its previous mask lacked that bit.
     */
    private AtomicInteger wifiStateRefCount = new AtomicInteger();
    private AtomicInteger supplicantRefCount = new AtomicInteger();

    /**
     * Set by initSDK to the application context and nulled by destroySDK; registerFunction and
     * unRegisterFunction do nothing while it is null.
     */
    private static Context appContext;

    private static WiFiSdkManager instance;

    /**
     * <p>
     * 描述:获得应用的Context
     * </p>
     * 
     * @return 应用的Context
     */
    public static Context getAppContext() {
        return appContext;
    }

    /**
     * The field is nulled whether or not an unregister happened, so a later initSDK starts with a
     * fresh receiver.
     */
    private void unregisterConnectivityReceiver() {
        if (connectivityReceiver != null) {
            if (appContext != null) {
                appContext.unregisterReceiver(connectivityReceiver);
            }
        }
        connectivityReceiver = null;
    }

    /**
     * 单例
     * 
     * @return
     */
    public static synchronized WiFiSdkManager getInstance() {
        // The method is synchronized, so concurrent first calls create one instance.
        if (instance == null) {
            instance = new WiFiSdkManager();
        }
        return instance;
    }

    private WiFiSdkManager() {

    }

    /**
     * <p>
     * 描述：添加监听应用层方法监听WiFi连接成功到IPOA的回调
     * </p>
     * 
     * @param context
     * @param wifiCallback
     */
    public void addWiFiConnectCallback(final Context context,
            final IWiFiConnectCallback wifiCallback) {
        if (context != null) {
            ContextRegistration registration = callbacksByContext.get(context
                    .hashCode());
            // A callback is attached only if registerFunction already created an entry for this
            // context; otherwise it is dropped. Connect callbacks go to the front of the list, so
            // the newest is reached first, and duplicates are skipped.
            if (registration != null) {
                if (!registration.getCallbacks().contains(wifiCallback)) {
                    registration.getCallbacks().add(0, wifiCallback);
                }
            }
        }
    }

    /**
     * <p>
     * 描述：添加WiFi状态变化的回调
     * </p>
     * 
     * @param context
     * @param wifiCallback
     */
    public void addWiFiStateChangedCallback(final Context context,
            final IWiFiStateChangedCallback wifiCallback) {
        if (context != null) {
            ContextRegistration registration = callbacksByContext.get(context
                    .hashCode());
            if (registration != null) {
                // State callbacks are appended at the end, unlike connect callbacks.
                if (!registration.getCallbacks().contains(wifiCallback)) {
                    registration.getCallbacks().add(wifiCallback);
                }
            }
        }
    }

    /**
     * <p>
     * 描述：初始化后3秒内，或注册supplicant监听3秒以后，返回true
     * </p>
     * 
     * @return boolean
     */
    public final boolean isScanThrottled() {
        long currentTime = System.currentTimeMillis();
        // Example: init at t=0 and connection receivers registered at t=1000. At t=2000, 2000 <
        // 3000 gives true; at t=3500 the first test fails and 3500-1000=2500 < 3000, so false; at
        // t=4000, 3000 >= 3000 gives true. If bit 4 was never registered, supplicantRegisterTime
        // is 0 and the second test holds for any current time.
        return currentTime - initTime < 3000 || currentTime - supplicantRegisterTime >= 3000;
    }

    public void destroySDK() {
        ConnectTools.reset();

        NetworkMonitor.getInstance().release();

        WiFiConnectManager.getInstance().clearOccupyCallback();

        // 遍历副本，unRegisterFunction 会从 callbacksByContext 中移除条目
        Iterator<Map.Entry<Integer, ContextRegistration>> iterator = new HashMap<Integer, ContextRegistration>(
                callbacksByContext).entrySet().iterator();
        while (iterator.hasNext()) {
            Map.Entry<Integer, ContextRegistration> entry = iterator.next();
            int mask = entry.getKey().intValue();
            ContextRegistration cr = entry.getValue();
            // Passing the context's whole mask releases both bits, lowers the counts, unregisters
            // receivers when a count hits zero, and removes the entry from the live map once its
            // mask is 0.
            unRegisterFunction(cr.getContext(), cr.getFunctions());
        }

        unregisterConnectivityReceiver();

        callbacksByContext.clear();
        // appContext is cleared only after the loop, because unRegisterFunction returns early when
        // appContext is null.
        appContext = null;
        SystemStateDispatcher.getHandler().clearScanResultHandler();

    }

    /**
     * <p>
     * 描述:初始化sdk，检测有线无线网络是否可用
     * </p>
     * 
     * @param mContext 需要监听WIFI连接的应用，比如Application
     * @param appKey 应用的appKey
     * @param appSecret 应用的appSecret
     * @param applicationType 应用的类型
     * @return true 初始化成功; false mContext为空
     */
    public boolean initSDK(Context mContext, String appKey, String appSecret,
            int applicationType) {
        // Runs even when mContext is null, so a failed init still resets ConnectTools.
        ConnectTools.reset();
        if (mContext != null) {
            appContext = mContext.getApplicationContext();

            AppCredentials.appKey = appKey;
            AppCredentials.appSecret = appSecret;
            AppCredentials.appType = applicationType;

            // Both handlers get this same map instance, so contexts registered later are visible
            // to them.
            WiFiEventHandler.setCallbackGroups(callbacksByContext);
            WiFiConnectHandler.setCallbacks(callbacksByContext);

            SystemStateDispatcher.getHandler().setScanResultHandler(new WiFiScanResultProcessor(appContext));

            NetworkMonitor.getInstance().init(mContext.getApplicationContext());
            // The processor must be installed on the worker handler before it is read back here;
            // reversing these lines would hand NetworkMonitor whatever handler was set before.
            NetworkMonitor.getInstance().setScanResultHandler(SystemStateDispatcher.getHandler().getScanResultHandler());

            if (appContext != null) {
                // Drops a receiver left from an earlier initSDK so repeated initialisation keeps
                // only one registered.
                unregisterConnectivityReceiver();
                this.connectivityReceiver = new ConnectivityReceiver();
                IntentFilter intentFilter = new IntentFilter(
                        ConnectivityManager.CONNECTIVITY_ACTION);
                appContext.registerReceiver(connectivityReceiver, intentFilter);
            }

            // Started only after its context and scan handler are in place.
            NetworkMonitor.getInstance().start();

            // Opens the 3-second window that isScanThrottled tests.
            initTime = System.currentTimeMillis();
            return true;
        }
        return false;
    }

    /**
     * 处理onStop事件
     */
    public void onStop() {
        // The monitor is stopped on every call; the background handling and reset run only when
        // the process is not in the foreground.
        NetworkMonitor.getInstance().stop();
        // 应用逃至后台
        if (isOnBackground(appContext)) {
            WiFiUtilTools.handleAppBackground(appContext);
            ConnectTools.reset();
        }
    }

    /**
     * <p>
     * 描述：应用是否逃到后台 待优化
     * </p>
     * 
     * @param context
     * @return boolean
     */
    @SuppressWarnings("deprecation")
    private boolean isOnBackground(Context context) {
        if (context == null) {
            return false;
        }
        ActivityManager activityManager = (ActivityManager) context
                .getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningAppProcessInfo> appProcesses = activityManager
                .getRunningAppProcesses();
        // Finds this app's process by package name and treats any importance other than
        // IMPORTANCE_FOREGROUND as background; a null context or no matching process yields false.
        for (ActivityManager.RunningAppProcessInfo appProcess : appProcesses) {
            if (appProcess.processName.equals(context.getPackageName())) {
                return appProcess.importance != ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND;
            }
        }
        return false;
    }

    /**
     * <p>
     * 描述:注册函数
     * </p>
     * 
     * @param mContext 执行与服务交互的应用事件的上下文
     * @param functions 需要注册的方法
     */
    public void registerFunction(Context mContext, int functions) {
        if (mContext != null && appContext != null && callbacksByContext != null) {
            synchronized (callbacksByContext) {
                ContextRegistration registration = callbacksByContext.get(mContext
                        .hashCode());
                // previous is the mask before this call, so a bit this context already holds is
                // not counted twice.
                int previous = 0;
                if (registration == null) {
                    registration = new ContextRegistration(mContext, functions);
                    callbacksByContext.put(mContext.hashCode(), registration);
                } else {
                    previous = registration.getFunctions();
                    registration.setFunctions(previous | functions);
                }

                // WiFi状态监听
                if (2 == (functions & 2) && 0 == (previous & 2)) {
                    // Only the first context asking for bit 2 registers the receiver; later ones
                    // just increment.
                    if (wifiStateRefCount.get() == 0) {
                        wifiStateReceiver = new WiFiStateChangedBroadcastReceiver();
                        IntentFilter intentFilter = new IntentFilter(
                                WifiManager.WIFI_STATE_CHANGED_ACTION);
                        appContext.registerReceiver(wifiStateReceiver, intentFilter);
                    }
                    wifiStateRefCount.incrementAndGet();
                }

                // WiFi连接
                if (4 == (functions & 4) && 0 == (previous & 4)) {
                    if (supplicantRefCount.get() == 0) {
                        supplicantStateReceiver = new SupplicantStateChangedBroadcastReceiver();
                        IntentFilter intentFilter = new IntentFilter(
                                WifiManager.SUPPLICANT_STATE_CHANGED_ACTION);
                        appContext.registerReceiver(supplicantStateReceiver, intentFilter);

                        networkStateReceiver = new NetworkStateChangedBroadcastReceiver();
                        intentFilter = new IntentFilter(
                                WifiManager.NETWORK_STATE_CHANGED_ACTION);
                        appContext.registerReceiver(networkStateReceiver, intentFilter);

                        // Marks when connection receivers went live, for isScanThrottled.
                        supplicantRegisterTime = System.currentTimeMillis();
                    }
                    supplicantRefCount.incrementAndGet();
                }
            }
        }
    }

    /**
     * <p>
     * 描述: 设置用户信息
     * </p>
     * 
     * @param userObject 用户信息
     */
    public void setCustomUserInfo(String userObject) {
        AppCredentials.userInfo = userObject;
    }

    /**
     * <p>
     * 描述:关闭注册的方法
     * </p>
     * 
     * @param mContext 执行与服务交互的应用事件的上下文
     * @param functions 方法的类型
     */
    @SuppressWarnings("unchecked")
    public void unRegisterFunction(Context mContext, int functions) {
        if (mContext != null && appContext != null && callbacksByContext != null) {
            synchronized (callbacksByContext) {
                ContextRegistration registration = callbacksByContext.get(mContext
                        .hashCode());
                if (registration != null) {
                    // WiFi状态监听
                    if (2 == (functions & 2)) {
                        // Masking with 0xfffd clears the bit with value 2 and any bits above
                        // 0xffff. The count below is lowered without checking this context's mask,
                        // so pass only bits the context registered.
                        registration.setFunctions(registration.getFunctions()
                                & 0xfffd);
                        // A count already at zero is never decremented; ConnectTools is told
                        // instead.
                        if (wifiStateRefCount.get() <= 0) {
                            ConnectTools.onRefCountUnderflow();
                        } else {
                            wifiStateRefCount.decrementAndGet();
                            // Last holder gone: unregister and null the field so the next
                            // registerFunction builds a new receiver.
                            if (wifiStateRefCount.get() == 0) {
                                appContext.unregisterReceiver(wifiStateReceiver);
                                wifiStateReceiver = null;
                                ConnectTools.onReceiverReleased();
                            }
                        }
                        try {
                            Iterator<IWiFiCallback> iterator = registration
                                    .getCallbacks().iterator();
                            while (iterator.hasNext()) {
                                IWiFiCallback o = iterator.next();
                                // Every IWiFiStateChangedCallback of this context is removed;
                                // connect callbacks stay unless bit 4 is also passed.
                                if (o instanceof IWiFiStateChangedCallback) {
                                    iterator.remove();
                                }
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                    // WiFi连接
                    if (4 == (functions & 4)) {
                        registration.setFunctions(registration.getFunctions()
                                & 0xfffb);
                        // 如果SDK 网络监听数量为0
                        if (supplicantRefCount.get() <= 0) {
                            ConnectTools.onRefCountUnderflow();
                        } else {
                            supplicantRefCount.decrementAndGet();
                            // Both receivers are unregistered together, matching how
                            // registerFunction registers them as a pair.
                            if (supplicantRefCount.get() == 0) {
                                appContext.unregisterReceiver(networkStateReceiver);
                                appContext.unregisterReceiver(supplicantStateReceiver);

                                networkStateReceiver = null;
                                supplicantStateReceiver = null;
                                ConnectTools.onReceiverReleased();
                            }
                        }
                        try {
                            Iterator<IWiFiCallback> iterator = registration
                                    .getCallbacks().iterator();
                            while (iterator.hasNext()) {
                                IWiFiCallback o = iterator.next();
                                if (o instanceof IWiFiConnectCallback) {
                                    iterator.remove();
                                }
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                    // With no bits left the entry leaves the map and is cleared, so add callback
                    // calls for this context are ignored until it registers again.
                    if (registration.getFunctions() == 0) {
                        callbacksByContext.remove(mContext.hashCode());
                        registration.clear();
                    }
                }
            }
        }
    }
}
