/*
 * Runs scan requests and timeout notices for one WiFiScanner on the Looper of the thread that
 * constructed it. Message 6 starts a StartScanTask on TaskExecutor only when no scan is in flight,
 * judged by an empty receivers list. Message 0, sent by StartScanTask after its 8 second wait runs
 * out, reports a timeout through the scanner's callback.
 */
package com.galsanix.www.wificonnect.wifiscan;

import android.annotation.SuppressLint;
import android.os.Handler;
import android.os.Message;

import com.galsanix.www.wificonnect.Utiltools.DebugLog;
import com.galsanix.www.wificonnect.Utiltools.TaskExecutor;
import com.galsanix.www.wificonnect.wifiscan.constant.WiFiScanErrorType;

/**
 * 负责处理所有的wifi扫描请求
 */
@SuppressLint("HandlerLeak")
final class ScanHandler extends Handler {
    final WiFiScanner scanner;
    /**
     * 计数，暂停时清零
     */
    private int retryCount = 0;

    ScanHandler(WiFiScanner scanner) {
        this.scanner = scanner;
    }

    public final void reset() {
        retryCount = 0;
    }

    @Override
    public final void handleMessage(Message message) {
        super.handleMessage(message);
        switch (message.what) {
            // 处理扫描wifi请求，可以通过发送Handler消息6执行wifi扫描
            case 6:
                if (scanner.receivers != null) {
                    synchronized (scanner.receivers) {
                        // A non-empty list means a StartScanTask still holds a registered
                        // receiver, so a repeated request is dropped rather than starting a second
                        // scan.
                        if (scanner.receivers.size() == 0) {
                            TaskExecutor.getInstance().execute(new StartScanTask(scanner));
                        }
                        DebugLog.log();
                    }
                }
                break;
            // 扫描超时
            case 0:
                if (scanner.callback != null) {
                    scanner.callback.onWiFiScanFailed(WiFiScanErrorType.WIFI_SCAN_TIMEOUT);
                }
                break;
            default:
                break;
        }
    }

}
