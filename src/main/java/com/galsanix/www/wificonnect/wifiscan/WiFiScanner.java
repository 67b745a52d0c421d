/*
 * Holds the state shared by one scan pipeline: context, callback, receivers, ScanHandler, and a
 * lock with a condition used by StartScanTask and ScanResultReceiver. forceScan and forceScanDelay
 * remove any pending message 6 before queueing a new one, so a burst of requests collapses to a
 * single scan. pause drops pending requests, and onPause releases every registered receiver under
 * the lock. onDestroy deregisters the scanner and nulls its fields, after which the handler, tasks
 * and receivers see null and return early.
 */
package com.galsanix.www.wificonnect.wifiscan;

import android.content.Context;
import android.net.wifi.WifiManager;

import com.galsanix.www.wificonnect.MainThreadDispatcher;
import com.galsanix.www.wificonnect.SystemStateDispatcher;
import com.galsanix.www.wificonnect.Utiltools.DebugLog;
import com.galsanix.www.wificonnect.wifiscan.callback.IWiFiScanCallback;
import com.galsanix.www.wificonnect.wifiscan.filter.WiFiScanResultsFilter;

import java.util.ArrayList;
import java.util.concurrent.locks.Condition;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;

public class WiFiScanner {
    /**
     *  上下文，因为要获取WifiManager及使用BroadcastReceiver，因此需使用上下文
     */
    volatile Context               context;
    /**
     * 过滤器列表
     */
    private ArrayList<WiFiScanResultsFilter> filters = new ArrayList<>();
    /**
     * 回调接口，使用的时候需要业务实现这个回调
     */
    volatile IWiFiScanCallback     callback;
    /**
     * 针对WiFi扫描结果信号的BroadcastReceiver
     */
    ArrayList<ScanReceiverHolder>  receivers;
    /**
     * WiFi扫描的handler
     */
    ScanHandler                    handler;
    /**
     * 标示是否完成wifi扫描
     */
    boolean scanFinished = false;
    /**
     * 基本的线程间同步，使用了锁和条件
     */
    Lock lock;
    Condition scanCondition;

    public WiFiScanner(Context context, IWiFiScanCallback wifiScanCallback) {
        this.context = context;
        this.callback = wifiScanCallback;
        /** 处理wifi扫描请求 */
        handler = new ScanHandler(this);
        receivers  = new ArrayList<>();
        /** 用于线程间的同步 */
        lock = new ReentrantLock();
        scanCondition = lock.newCondition();

        // The constructor registers with both dispatchers, and only onDestroy undoes this,
        // removing by context.hashCode().
        SystemStateDispatcher.getHandler().register(this);
        MainThreadDispatcher.getHandler().addScanner(this);
    }

    /**
     * 添加过滤器，可以对wifi扫描结果进行过滤
     * @param filter WiFiScanResultsFilter类型
     */
    public void addWiFiScanResultsFilter(WiFiScanResultsFilter filter) {
        if (filters != null) {
            filters.add(filter);
        }
    }

    /**
     * 直接启动wifi扫描任务，任务会启动线程并执行
     */
    public synchronized void forceScan() {
        /** WiFi没有打开的话无法进行扫描，因此直接返回 */
        DebugLog.log();
        Context currentContext = context;
        WifiManager wifiManager = null;
        boolean wifiIsEnabled = false;
        // A null context, as after onDestroy, or a missing WifiManager counts as Wi-Fi disabled,
        // so no scan is queued.
        if (currentContext != null && (wifiManager = (WifiManager) currentContext.getSystemService(Context.WIFI_SERVICE)) != null) {
            wifiIsEnabled = wifiManager.isWifiEnabled();
        }

        if (wifiIsEnabled) {
            /**
             * 任务主要交给handler去进行处理，handler在构造WiFiScanner时实例化
             */
            handler.removeMessages(6);
            handler.sendEmptyMessage(6);
        }
    }

    /**
     * 延迟执行wifi扫描任务
     */
    public synchronized void forceScanDelay(long delay) {
        // Unlike forceScan, this path does not check that Wi-Fi is enabled before queueing.
        handler.removeMessages(6);
        handler.sendEmptyMessageDelayed(6, delay);
    }

    /**
     * 暂停任务的执行
     */
    public synchronized void pause() {
        handler.reset();
        handler.removeMessages(6);
    }

    /**
     * 释放所有已注册的广播接收器
     */
    public void onPause() {
        lock.lock();
        // Because await inside StartScanTask gives up the lock, this can run in the middle of a
        // scan. The task's own release afterwards then finds the holder already cleared and does
        // nothing.
        for (ScanReceiverHolder holder : receivers) {
            holder.release();
        }
        receivers.clear();
        lock.unlock();
    }

    public void onDestroy() {
        // Both dispatchers are keyed by context.hashCode(), so these removals must run before
        // context is nulled below.
        SystemStateDispatcher.getHandler().remove(Integer.valueOf(context.hashCode()));
        MainThreadDispatcher.getHandler().getScanners().remove(Integer.valueOf(context.hashCode()));

        receivers.clear();
        receivers = null;
        filters.clear();
        filters = null;
        context = null;
    }

    public Context getmContext() {
        return context;
    }

    public IWiFiScanCallback getmWiFiScanCallback() {
        return callback;
    }

    public ArrayList<WiFiScanResultsFilter> getmWiFiScanResultsFilters() {
        return filters;
    }
}
