package com.galsanix.www.wificonnect.Utiltools;

import android.content.Context;
import android.provider.Settings;

/**
 * 设备标识
 */
public final class DeviceIdHelper {
    public static String getDeviceId(Context context) {
        String id = context == null ? null
                : Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        return id == null ? "" : id;
    }
}
