package com.galsanix.www.farproc.wifi.connecterlib;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.wifi.WifiConfiguration;
import android.net.wifi.WifiManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class WifiConnectorTest {
    private final WifiManager wifi = (WifiManager) RuntimeEnvironment.getApplication().getSystemService(Context.WIFI_SERVICE);

    @Test
    public void eachSecurityRefusesPasswordsItCannotUse() {
        assertEquals(2, WifiConnector.connectToSsid(wifi, "Home", "00:11:22:33:44:55", "[WPA2-PSK-CCMP][ESS]", "1234567"));
        assertEquals(1, WifiConnector.connectToSsid(wifi, "Old", "00:11:22:33:44:56", "[WEP][ESS]", "abc"));
        assertEquals(3, WifiConnector.connectToSsid(wifi, "Corp", "00:11:22:33:44:57", "[WPA2-EAP-CCMP][ESS]", "whatever"));
        assertTrue(wifi.getConfiguredNetworks().isEmpty());
    }

    @Test
    public void connectingPutsTheNetworkAboveTheSavedOnesAndEnablesIt() {
        WifiConfiguration other = new WifiConfiguration();
        other.SSID = "\"Other\"";
        other.priority = 7;
        other.allowedKeyManagement.set(WifiConfiguration.KeyMgmt.NONE);
        wifi.addNetwork(other);

        assertEquals(0, WifiConnector.connectToSsid(wifi, "Home", "00:11:22:33:44:55", "[WPA2-PSK-CCMP][ESS]", "home-pass"));
        WifiConfiguration home = WifiConnector.findMatchingNetworkBySsid(wifi, "Home", "00:11:22:33:44:55", "[WPA2-PSK-CCMP][ESS]", null);
        assertEquals(8, home.priority);
        assertEquals("\"home-pass\"", home.preSharedKey);
        assertTrue(shadowOf(wifi).isNetworkEnabled(home.networkId));
        // Stored as WPA, it is not the open network of the same name.
        assertEquals(null, WifiConnector.findMatchingNetworkBySsid(wifi, "Home", "00:11:22:33:44:55", "[ESS]", null));
    }
}
