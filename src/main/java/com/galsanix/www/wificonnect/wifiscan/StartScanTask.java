package com.galsanix.www.wificonnect.wifiscan;

import android.content.Context;
import android.net.wifi.WifiManager;

import com.galsanix.www.location.NetworkMonitor;
import com.galsanix.www.wificonnect.Utiltools.DebugLog;

import java.util.concurrent.TimeUnit;

/**
 * Runs one scan on a worker thread. It registers a receiver, starts the scan, and blocks for up to
 * 8 seconds until ScanResultReceiver signals.
 */
final class StartScanTask implements Runnable {
    final WiFiScanner wiFiScanner;

    StartScanTask(WiFiScanner wiFiScanner) {
        this.wiFiScanner = wiFiScanner;
    }

    @Override
    public final void run() {
        if (wiFiScanner.context == null || wiFiScanner.receivers == null) {
            return;
        }

        WifiManager wifiManager = (WifiManager) wiFiScanner.context.getSystemService(Context.WIFI_SERVICE);
        // The lock is held before the receiver exists, so the receiver cannot signal before await
        // starts. await releases the lock while waiting.
        wiFiScanner.lock.lock();
        ScanResultReceiver receiver = new ScanResultReceiver(wiFiScanner, "" + Thread.currentThread().getId());
        ScanReceiverHolder holder = new ScanReceiverHolder(wiFiScanner, wiFiScanner.context, receiver);
        if (wiFiScanner.receivers != null) {
            wiFiScanner.receivers.add(holder);
        }

        NetworkMonitor.getInstance().onScanStart();

        /**
         * 开始扫描，最多等待8秒的扫描结果广播
         */
        wifiManager.startScan();
        try {
            wiFiScanner.scanFinished = false;
            wiFiScanner.scanCondition.await(8, TimeUnit.SECONDS);
            // scanFinished tells a signal apart from a timeout. On timeout, handler message 0
            // reports WIFI_SCAN_TIMEOUT to the callback.
            if (!wiFiScanner.scanFinished) {
                StringBuilder builder = new StringBuilder();
                builder.append("scan timeout ");
                builder.append(Thread.currentThread().getId());
                builder.append(" ");
                builder.append("4");
                DebugLog.log();

                wiFiScanner.handler.sendEmptyMessage(0);
            }
        } catch (final InterruptedException interruptedException) {
            interruptedException.printStackTrace();
        }
        // The receiver is unregistered after every scan. An empty list lets ScanHandler start the
        // next scan.
        holder.release();
        if (wiFiScanner.receivers != null) {
            wiFiScanner.receivers.remove(holder);
        }
        wiFiScanner.lock.unlock();
    }
}
