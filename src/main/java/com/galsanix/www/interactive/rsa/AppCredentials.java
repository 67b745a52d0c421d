package com.galsanix.www.interactive.rsa;

import com.landevan.R;

/**
 * The application's credentials given to initSDK, and the public key of the WiFi service.
 */
public final class AppCredentials {
    public static String appKey;
    public static String appSecret;
    public static int appType;
    public static String userInfo;
    public static int PUBLIC_KEY_RESOURCE = R.raw.rsa_public_key;
}
