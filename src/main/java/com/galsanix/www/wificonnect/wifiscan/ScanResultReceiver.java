/*
 * Turns a scan-results broadcast into a code 8 message for SystemStateDispatcher, then wakes the
 * StartScanTask waiting on the scanner's condition. It ignores broadcasts while no scan is
 * registered, or when they are delivered with a context other than the scanner's own, so a
 * leftover registration cannot post results.
 */
package com.galsanix.www.wificonnect.wifiscan;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.wifi.WifiManager;
import android.os.Message;

import com.galsanix.www.wificonnect.SystemStateDispatcher;
import com.galsanix.www.wificonnect.Utiltools.DebugLog;
import com.galsanix.www.wificonnect.wifiscan.results.ScanResultListMessage;

final class ScanResultReceiver extends BroadcastReceiver {
    final WiFiScanner scanner;
    private String threadId;

    /**
     *
     * @param scanner WiFi扫描类的对象
     * @param id 扫描的线程id
     */
    ScanResultReceiver(WiFiScanner scanner, String id) {
        this.scanner = scanner;
        threadId = id;
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        DebugLog.log();
        /**
         * 只为当前启动的ScanReceiverHolder广播消息
         */
        if (intent == null || context == null || context != this.scanner.context || this.scanner.receivers == null
                || this.scanner.receivers.isEmpty() || !"android.net.wifi.SCAN_RESULTS".equals(intent.getAction())) {
            return;
        }
        Message message = Message.obtain();
        WifiManager wifiManager = (WifiManager) context.getSystemService(Context.WIFI_SERVICE);
        /**
         * 获取到了WiFi列表，这个时候直接返回WiFi列表
         */
        ScanResultListMessage scanResultListMessage = new ScanResultListMessage(context.hashCode(), wifiManager.getScanResults());

        message.what = 8;
        message.obj = scanResultListMessage;
        SystemStateDispatcher.send(message);
        /** lock */
        scanner.lock.lock();
        /** 唤醒 */
        scanner.scanFinished = true;
        scanner.scanCondition.signal();
        scanner.lock.unlock();
    }
}
