package com.galsanix.www.farproc.wifi.connecterlib;

/**
 * Hands out the one credential helper, which also derives the security names.
 */
public final class ApiFactory {
    private static final ApiFactory instance = new ApiFactory();
    private final WifiCredentialHelper helper = new WifiCredentialHelper();

    public static ApiFactory getInstance() {
        return instance;
    }

    public WifiCredentialHelper createApi() {
        return helper;
    }

    public WifiCredentialHelper getSecurities() {
        return helper;
    }
}
