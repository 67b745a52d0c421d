package com.galsanix.www.wificonnect.Utiltools;

import android.util.Log;

/**
 * 扫描流程的调试日志
 */
public final class DebugLog {
    public static void log() {
        Log.d("ZLSdkScan", "scan event");
    }
}
