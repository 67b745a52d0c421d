package com.galsanix.www.wificonnect.wifiscan;

import static org.junit.Assert.assertEquals;

import android.net.wifi.ScanResult;

import com.galsanix.www.wificonnect.AccessPoint;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowScanResult;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class WiFiScanResultProcessorTest {

    private static ScanResult ap(String ssid, String bssid, String caps, int level) {
        return ShadowScanResult.newInstance(ssid, bssid, caps, level, 2412);
    }

    @Test
    public void aNetworkSeenTwiceIsListedOnceAndOtherAccessPointsOfItsNameStay() {
        WiFiScanResultProcessor processor = new WiFiScanResultProcessor(RuntimeEnvironment.getApplication());
        List<AccessPoint> list = processor.processScanResults(new ArrayList<>(Arrays.asList(
                ap("Mesh", "00:00:00:00:00:01", "[WPA2-PSK-CCMP][ESS]", -70),
                ap("Mesh", "00:00:00:00:00:02", "[WPA2-PSK-CCMP][ESS]", -50),
                ap("Mesh", "00:00:00:00:00:01", "[WPA2-PSK-CCMP][ESS]", -60),
                ap("", "00:00:00:00:00:03", "[ESS]", -30),
                ap("AdHoc", "00:00:00:00:00:04", "[IBSS]", -40))), 1);

        assertEquals(2, list.size());
        assertEquals("00:00:00:00:00:02", list.get(0).getBSSID());
        assertEquals("00:00:00:00:00:01", list.get(1).getBSSID());
        // The stronger of the two readings of the same access point is kept.
        assertEquals(-60, list.get(1).getOriginalSignalLevel());
    }
}
