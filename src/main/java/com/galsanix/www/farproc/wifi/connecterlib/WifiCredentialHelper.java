package com.galsanix.www.farproc.wifi.connecterlib;

import android.net.wifi.ScanResult;
import android.net.wifi.WifiConfiguration;

/**
 * Security names (OPEN, WEP, PSK, EAP) of scan results, capabilities and stored configurations,
 * and the filling of a configuration with a password. The security name is also the security
 * key, so every way of deriving it agrees.
 */
public final class WifiCredentialHelper {
    static final String OPEN = "OPEN";
    static final String WEP = "WEP";
    static final String PSK = "PSK";
    static final String EAP = "EAP";

    public String getDefaultSecurity() {
        return OPEN;
    }

    public String getCapabilitiesSecurity(String capabilities) {
        if (capabilities == null) {
            return OPEN;
        }
        if (capabilities.contains("WEP")) {
            return WEP;
        }
        if (capabilities.contains("PSK") || capabilities.contains("SAE")) {
            return PSK;
        }
        if (capabilities.contains("EAP")) {
            return EAP;
        }
        return OPEN;
    }

    public String getScanResultSecurity(ScanResult scanResult) {
        return getCapabilitiesSecurity(scanResult.capabilities);
    }

    public String getDisplaySecurityString(String capabilities) {
        String security = getCapabilitiesSecurity(capabilities);
        if (PSK.equals(security)) {
            return "WPA/WPA2 PSK";
        }
        if (EAP.equals(security)) {
            return "802.1x EAP";
        }
        return OPEN.equals(security) ? "开放" : security;
    }

    public boolean isOpenNetwork(String security) {
        return OPEN.equals(security);
    }

    public String getSecurityKey(ScanResult scanResult) {
        return getScanResultSecurity(scanResult);
    }

    /** Takes a security name as it is, or derives it from a capabilities string. */
    public String getSecurityKey(String securityOrCapabilities) {
        if (OPEN.equals(securityOrCapabilities) || WEP.equals(securityOrCapabilities)
                || PSK.equals(securityOrCapabilities) || EAP.equals(securityOrCapabilities)) {
            return securityOrCapabilities;
        }
        return getCapabilitiesSecurity(securityOrCapabilities);
    }

    public String getSecurityKey(WifiConfiguration config) {
        if (config.allowedKeyManagement.get(WifiConfiguration.KeyMgmt.WPA_PSK)) {
            return PSK;
        }
        if (config.allowedKeyManagement.get(WifiConfiguration.KeyMgmt.WPA_EAP)
                || config.allowedKeyManagement.get(WifiConfiguration.KeyMgmt.IEEE8021X)) {
            return EAP;
        }
        return config.wepKeys != null && config.wepKeys[0] != null ? WEP : OPEN;
    }

    /** Networks this helper can configure on its own. */
    public boolean isManaged(String security) {
        return OPEN.equals(security) || WEP.equals(security) || PSK.equals(security);
    }

    /**
     * Fills the configuration for the security and password: 0 done, 1 security not supported,
     * 2 WEP key shorter than 4, 3 PSK shorter than 8.
     */
    public int matchConfiguration(WifiConfiguration config, String security, String password) {
        String pwd = password == null ? "" : password;
        config.allowedKeyManagement.clear();
        if (OPEN.equals(security)) {
            config.allowedKeyManagement.set(WifiConfiguration.KeyMgmt.NONE);
            return 0;
        }
        if (WEP.equals(security)) {
            if (pwd.length() < 4) {
                return 2;
            }
            config.allowedKeyManagement.set(WifiConfiguration.KeyMgmt.NONE);
            config.allowedAuthAlgorithms.set(WifiConfiguration.AuthAlgorithm.OPEN);
            config.allowedAuthAlgorithms.set(WifiConfiguration.AuthAlgorithm.SHARED);
            config.wepKeys[0] = pwd.matches("[0-9A-Fa-f]{10}|[0-9A-Fa-f]{26}") ? pwd : "\"" + pwd + "\"";
            config.wepTxKeyIndex = 0;
            return 0;
        }
        if (PSK.equals(security)) {
            if (pwd.length() < 8) {
                return 3;
            }
            config.allowedKeyManagement.set(WifiConfiguration.KeyMgmt.WPA_PSK);
            config.preSharedKey = pwd.matches("[0-9A-Fa-f]{64}") ? pwd : "\"" + pwd + "\"";
            return 0;
        }
        return 1;
    }
}
