/*
 * Ties one ScanResultReceiver to a Context for the length of a single scan. The constructor
 * registers it for SCAN_RESULTS_AVAILABLE_ACTION immediately, and release unregisters it and
 * clears both references.
 */
package com.galsanix.www.wificonnect.wifiscan;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.IntentFilter;
import android.net.wifi.WifiManager;

final class ScanReceiverHolder {
    /**
     * 上下文，同WiFiScanner
     */
    private volatile Context context;
    /**
     * 接受WiFi扫描结果的广播接收器，这个我们自己继承实现
     */
    private volatile BroadcastReceiver receiver;
    final WiFiScanner scanner;

    ScanReceiverHolder(WiFiScanner scanner, Context applicationContext, BroadcastReceiver scanResultReceiver) {
        this.scanner = scanner;
        context = applicationContext;
        receiver = scanResultReceiver;
        // 注册广播接收器接收针对WiFi扫描结果类型的BroadasCast
        applicationContext.registerReceiver(scanResultReceiver, new IntentFilter(WifiManager.SCAN_RESULTS_AVAILABLE_ACTION));
    }

    /**
     * 扫描结束时，取消监听
     */
    public final void release() {
        try {
            if (context != null && receiver != null) {
                context.unregisterReceiver(receiver);
            }
        } catch (Exception e) {
            /**
             *  可能因为没有进行注册BroadcastReceiver而崩溃
             *  为了简单我们捕获所有异常
             */
            e.printStackTrace();
        }
        // Clearing both fields makes a repeat call skip the unregister. Release can run twice for
        // one holder: once from StartScanTask when its wait ends and once from
        // WiFiScanner.onPause.
        context = null;
        receiver = null;
    }
}
