package com.galsanix.www.wificonnect.Utiltools;

import android.util.Log;

/**
 * Logging hooks of the connect flow.
 */
public final class ConnectTools {
    private static final String TAG = "ZLSdkConnect";

    public static void reset() {
        Log.d(TAG, "reset");
    }

    public static void onRefCountUnderflow() {
        Log.w(TAG, "unRegisterFunction without registerFunction");
    }

    public static void onReceiverReleased() {
        Log.d(TAG, "receiver released");
    }

    public static void clearConnectState() {
        Log.d(TAG, "connect message");
    }

    public static void log() {
        Log.d(TAG, "connect");
    }

    public static void logLocalConnect() {
        Log.d(TAG, "connect with stored password");
    }

    public static void logNoTarget() {
        Log.d(TAG, "no access point to connect");
    }
}
