package com.galsanix.www.mobile.uimodules.connect.mvp.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.net.NetworkInfo;
import android.net.wifi.ScanResult;
import android.net.wifi.SupplicantState;
import android.net.wifi.WifiConfiguration;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.galsanix.www.wificonnect.AccessPoint;
import com.landevan.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowApplication;
import org.robolectric.shadows.ShadowScanResult;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWifiInfo;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.function.BooleanSupplier;

import stubserver.BackendServer;
import stubserver.WifiService;

@RunWith(RobolectricTestRunner.class)
public class WiFiConnectTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private final WifiManager wifi = (WifiManager) app.getSystemService(Context.WIFI_SERVICE);
    private final WifiService service = new WifiService();
    private final List<ActivityController<?>> opened = new ArrayList<>();
    private ConnectFragment fragment;

    @Before
    public void setUp() {
        BackendServer.start().mount("/api/", service);
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
    }

    @After
    public void tearDown() {
        for (int i = opened.size() - 1; i >= 0; i--) {
            opened.get(i).pause().stop().destroy();
        }
    }

    private static ScanResult ap(String ssid, int n, String caps, int level) {
        return ShadowScanResult.newInstance(ssid, "00:11:22:33:44:0" + n, caps, level, 2412);
    }

    /**
     * Android returns a new list from each getScanResults; the shadow returns the one stored here,
     * which the SDK clears after use, so clearing leaves it as it is.
     */
    private void setScanResults(ScanResult... results) {
        shadowOf(wifi).setScanResults(new ArrayList<ScanResult>(Arrays.asList(results)) {
            @Override
            public void clear() {
            }
        });
    }

    private void open(boolean wifiOn, ScanResult... results) {
        wifi.setWifiEnabled(wifiOn);
        setScanResults(results);
        ActivityController<WiFiConnectActivity> c = Robolectric.buildActivity(WiFiConnectActivity.class).setup();
        opened.add(c);
        fragment = (ConnectFragment) c.get().getSupportFragmentManager().findFragmentById(R.id.container);
    }

    /**
     * Idles the main thread until done. Meanwhile it answers each running scan as Android does:
     * the results broadcast reaches the scan receiver with the context it was registered on (the
     * screen), which Robolectric's own delivery does not pass.
     */
    private void waitFor(BooleanSupplier done) throws InterruptedException {
        long end = System.currentTimeMillis() + 15000;
        while (!done.getAsBoolean()) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            shadowOf(Looper.getMainLooper()).idle();
            List<ShadowApplication.Wrapper> receivers;
            try {
                receivers = new ArrayList<>(shadowOf(app).getRegisteredReceivers());
            } catch (RuntimeException concurrentRegistration) {
                receivers = new ArrayList<>();
            }
            for (ShadowApplication.Wrapper w : receivers) {
                if (w.getIntentFilter().hasAction(WifiManager.SCAN_RESULTS_AVAILABLE_ACTION) && fragment != null) {
                    w.getBroadcastReceiver().onReceive(fragment.getActivity(), new Intent(WifiManager.SCAN_RESULTS_AVAILABLE_ACTION));
                }
            }
            Thread.sleep(10);
        }
    }

    private List<String> ssids(List<AccessPoint> list) {
        List<String> out = new ArrayList<>();
        for (AccessPoint ap : list) {
            out.add(ap.getSSID());
        }
        return out;
    }

    private String status(int position) {
        View row = fragment.mWifiListAdapter.getView(position, null, fragment.mPullToRefreshListView);
        return ((TextView) row.findViewById(2131558734)).getText().toString();
    }

    private void tap(int index) {
        fragment.mPullToRefreshListView.performItemClick(null, fragment.mPullToRefreshListView.getHeaderViewsCount() + index, 0);
        shadowOf(Looper.getMainLooper()).idle();
    }

    private void sendWifiState(int state) {
        app.sendBroadcast(new Intent(WifiManager.WIFI_STATE_CHANGED_ACTION).putExtra(WifiManager.EXTRA_WIFI_STATE, state));
        shadowOf(Looper.getMainLooper()).idle();
    }

    private void setConnectedSsid(String ssid) {
        WifiInfo info = ShadowWifiInfo.newInstance();
        shadowOf(info).setSSID(ssid);
        shadowOf(wifi).setConnectionInfo(info);
    }

    private void sendSupplicant(SupplicantState state, int error) throws InterruptedException {
        Intent intent = new Intent(WifiManager.SUPPLICANT_STATE_CHANGED_ACTION).putExtra(WifiManager.EXTRA_NEW_STATE, (android.os.Parcelable) state);
        if (error >= 0) {
            intent.putExtra(WifiManager.EXTRA_SUPPLICANT_ERROR, error);
        }
        app.sendBroadcast(intent);
        settle();
    }

    private void sendNetwork(NetworkInfo.DetailedState state) throws InterruptedException {
        NetworkInfo info = ShadowNetworkInfo.newInstance(state, 1, 0, true, state == NetworkInfo.DetailedState.CONNECTED
                ? NetworkInfo.State.CONNECTED : NetworkInfo.State.CONNECTING);
        app.sendBroadcast(new Intent(WifiManager.NETWORK_STATE_CHANGED_ACTION).putExtra(WifiManager.EXTRA_NETWORK_INFO, info));
        settle();
    }

    /** Lets the broadcast go through the worker thread and back to the main thread. */
    private static void settle() throws InterruptedException {
        for (int i = 0; i < 20; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
    }

    private void waitText(TextView view, String text) throws InterruptedException {
        waitFor(() -> text.equals(view.getText().toString()));
    }

    private boolean configured(String ssid) {
        List<WifiConfiguration> networks;
        try {
            networks = wifi.getConfiguredNetworks();
        } catch (RuntimeException concurrentAdd) { // the shadow's list is copied while the SDK's worker adds to it
            return false;
        }
        for (WifiConfiguration c : networks) {
            if (("\"" + ssid + "\"").equals(c.SSID)) {
                return true;
            }
        }
        return false;
    }

    @Test
    public void scanFillsTwoSectionsStrongestFirstWithSavedAndUnlockedMarks() throws Exception {
        service.share("Neighbor", "00:11:22:33:44:05", "neighbor-pass");
        WifiConfiguration saved = new WifiConfiguration();
        saved.SSID = "\"HomeSaved\"";
        saved.allowedKeyManagement.set(WifiConfiguration.KeyMgmt.WPA_PSK);
        saved.preSharedKey = "\"home-pass\"";
        wifi.addNetwork(saved);

        open(true, ap("LibraryOpen", 1, "[ESS]", -70), ap("Office", 2, "[WPA2-PSK-CCMP][ESS]", -40),
                ap("CafeOpen", 3, "[ESS]", -50), ap("HomeSaved", 4, "[WPA2-PSK-CCMP][ESS]", -80),
                ap("Neighbor", 5, "[WPA2-PSK-CCMP][ESS]", -60));

        // The service knows Neighbor's password: once its answer is in, Neighbor can be connected.
        waitFor(() -> fragment.mWifiListAdapter.getmAccessPointListCanConnect().size() == 4);
        assertEquals(Arrays.asList("HomeSaved", "CafeOpen", "LibraryOpen", "Neighbor"),
                ssids(fragment.mWifiListAdapter.getmAccessPointListCanConnect()));
        assertEquals(Arrays.asList("Office"), ssids(fragment.mWifiListAdapter.getmAccessPointListNeedPasswd()));
        assertEquals("已保存", status(0));
        assertEquals("", status(1));
        assertEquals("已解锁", status(3));
        assertEquals(View.VISIBLE, fragment.mPullToRefreshListView.getVisibility());
    }

    @Test
    public void wifiOffShowsPanelWhoseSwitchTurnsWifiOnAndTheListAppears() throws Exception {
        open(false, ap("CafeOpen", 3, "[ESS]", -50));
        sendWifiState(WifiManager.WIFI_STATE_DISABLED);
        assertEquals(View.VISIBLE, fragment.mWifiNotOpenContainer.getVisibility());
        waitText(fragment.mWifiNotOpenTipTitle, "WiFi未开启");
        assertEquals(View.GONE, fragment.mPullToRefreshListView.getVisibility());

        fragment.mWifiNotOpenSwitch.performClick();
        assertTrue(wifi.isWifiEnabled());
        sendWifiState(WifiManager.WIFI_STATE_ENABLING);
        waitText(fragment.mWifiNotOpenTipTitle, "WiFi正在开启…");
        sendWifiState(WifiManager.WIFI_STATE_ENABLED);

        waitFor(() -> fragment.mWifiListAdapter.getCount() == 1);
        assertEquals(View.GONE, fragment.mWifiNotOpenContainer.getVisibility());
        assertEquals(View.VISIBLE, fragment.mPullToRefreshListView.getVisibility());
    }

    @Test
    public void screenResumedTwiceReleasesItsWifiReceiversWhenItStops() throws Exception {
        open(true, ap("CafeOpen", 3, "[ESS]", -50));
        waitFor(() -> fragment.mWifiListAdapter.getCount() == 1);
        ActivityController<?> c = opened.remove(0);
        c.pause().resume().pause().stop();
        assertFalse(shadowOf(app).getRegisteredReceivers().stream().anyMatch(w -> w.getIntentFilter().hasAction(WifiManager.WIFI_STATE_CHANGED_ACTION)
                || w.getIntentFilter().hasAction(WifiManager.SUPPLICANT_STATE_CHANGED_ACTION)));
        c.destroy();
    }

    @Test
    public void tapOpenNetworkConnectsShowingStagesThenConnected() throws Exception {
        open(true, ap("CafeOpen", 3, "[ESS]", -50), ap("Office", 2, "[WPA2-PSK-CCMP][ESS]", -40));
        waitFor(() -> fragment.mWifiListAdapter.getCount() == 2);
        tap(0);
        waitFor(() -> configured("CafeOpen"));

        setConnectedSsid("\"CafeOpen\"");
        sendSupplicant(SupplicantState.ASSOCIATING, -1);
        waitText(fragment.mWiFiListHeaderConnectingWiFiSSID, "CafeOpen");
        waitText(fragment.mWiFiListHeaderConnectingWiFiDetailInfo, "正在关联…");
        sendSupplicant(SupplicantState.COMPLETED, -1);
        waitText(fragment.mWiFiListHeaderConnectingWiFiDetailInfo, "身份验证完成");
        sendNetwork(NetworkInfo.DetailedState.OBTAINING_IPADDR);
        waitText(fragment.mWiFiListHeaderConnectingWiFiDetailInfo, "正在获取IP地址…");
        sendNetwork(NetworkInfo.DetailedState.CONNECTED);
        waitText(fragment.mWiFiListHeaderConnectedWiFiSSID, "已经连接CafeOpen");
        assertEquals(1, fragment.mPullToRefreshListView.getHeaderViewsCount());
        // Connected: the 20 s timeout was cancelled.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(21));
        assertEquals(null, ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void connectThatTimesOutShowsTheFailureTextAndReportsIt() throws Exception {
        open(true, ap("CafeOpen", 3, "[ESS]", -50));
        waitFor(() -> fragment.mWifiListAdapter.getCount() == 1);
        tap(0);
        waitFor(() -> configured("CafeOpen"));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(20));
        assertEquals("连接超时", ShadowToast.getTextOfLatestToast());
        waitFor(() -> service.feedbacks.size() == 1);
        assertEquals("Timeout", service.feedbacks.get(0).get("type"));
        assertEquals("CafeOpen", service.feedbacks.get(0).get("ssid"));
    }

    @Test
    public void securedNetworkOpensPasswordScreenThatConnectsWithThePassword() throws Exception {
        open(true, ap("Office", 2, "[WPA2-PSK-CCMP][ESS]", -40));
        waitFor(() -> fragment.mWifiListAdapter.getCount() == 1);
        tap(0);
        Intent started = shadowOf(fragment.getActivity()).getNextStartedActivity();
        assertEquals(InputPasswdConnectActivity.class.getName(), started.getComponent().getClassName());
        ActivityController<InputPasswdConnectActivity> c = Robolectric.buildActivity(InputPasswdConnectActivity.class, started).setup();
        opened.add(c);
        InputPasswdConnectFragment screen = (InputPasswdConnectFragment) c.get().getSupportFragmentManager().findFragmentById(R.id.container);
        waitText(screen.mTitleTextView, "Office");

        screen.mPasswdInputEditText.setText("abcd");
        assertFalse(screen.mInputPasswdConnectBtn.isEnabled());
        screen.mPasswdInputEditText.setText("short");
        assertTrue(screen.mInputPasswdConnectBtn.isEnabled());
        screen.mPasswdVisibleBtn.performClick();
        assertTrue(screen.mPasswdInputEditText.getTransformationMethod() instanceof android.text.method.HideReturnsTransformationMethod);

        // Too short for WPA: the connector refuses it with the code's text.
        screen.mInputPasswdConnectBtn.performClick();
        waitText(screen.mPasswdConnectResultTipTextView, "连接失败，该种加密方式的热点密码长度需要大于等于8");
        assertFalse(configured("Office"));

        screen.mPasswdInputEditText.setText("office-pass");
        screen.mCheckBox.setChecked(true);
        screen.mInputPasswdConnectBtn.performClick();
        waitFor(() -> configured("Office"));
        for (WifiConfiguration conf : wifi.getConfiguredNetworks()) {
            assertEquals("\"office-pass\"", conf.preSharedKey);
        }
        setConnectedSsid("\"Office\"");
        sendSupplicant(SupplicantState.FOUR_WAY_HANDSHAKE, -1);
        waitText(screen.mPasswdConnectResultTipTextView, "正在握手…");
        sendNetwork(NetworkInfo.DetailedState.CONNECTED);
        waitText(screen.mPasswdConnectResultTipTextView, "连接成功");
        waitText(fragment.mWiFiListHeaderConnectedWiFiSSID, "已经连接Office");
        // Shared: the network and its password are handed to the service, which confirms.
        waitFor(() -> "占领成功".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("office-pass", service.shared.get("Office").get("password"));
    }

    @Test
    public void scanResultsAreStoredAndReportedOnce() throws Exception {
        android.location.Location here = new android.location.Location(android.location.LocationManager.GPS_PROVIDER);
        here.setLatitude(31.23);
        here.setLongitude(121.47);
        here.setTime(System.currentTimeMillis());
        android.location.LocationManager lm = (android.location.LocationManager) app.getSystemService(Context.LOCATION_SERVICE);
        shadowOf(lm).setProviderEnabled(android.location.LocationManager.GPS_PROVIDER, true);
        shadowOf(lm).setLastKnownLocation(android.location.LocationManager.GPS_PROVIDER, here);

        open(true, ap("CafeOpen", 3, "[ESS]", -50), ap("Office", 2, "[WPA2-PSK-CCMP][ESS]", -40));
        waitFor(() -> service.reports.size() >= 2);
        assertEquals(2, service.reports.size());
        assertEquals("31.23", service.reports.get(0).get("lat"));
        com.galsanix.www.wifidao.WiFiDao dao = com.galsanix.www.wifidao.WiFiDao.getInstance(app);
        waitFor(() -> dao.isReported("Office", "00:11:22:33:44:02") && dao.isReported("CafeOpen", "00:11:22:33:44:03"));

        ArrayList<AccessPoint> before = fragment.mWifiListAdapter.getmAccessPointListCanConnect();
        fragment.mConnectPresenter.startWiFiScan();
        waitFor(() -> fragment.mWifiListAdapter.getmAccessPointListCanConnect() != before);
        settle();
        assertEquals(2, service.reports.size());
    }

    @Test
    public void pullToRefreshScansAgainAndBackClosesEachScreen() throws Exception {
        open(true, ap("CafeOpen", 3, "[ESS]", -50));
        waitFor(() -> fragment.mWifiListAdapter.getCount() == 1);
        setScanResults(ap("CafeOpen", 3, "[ESS]", -50), ap("Office", 2, "[WPA2-PSK-CCMP][ESS]", -40));
        long t = SystemClock.uptimeMillis();
        fragment.mPullToRefreshListView.onTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 10, 10, 0));
        fragment.mPullToRefreshListView.onTouchEvent(MotionEvent.obtain(t, t + 10, MotionEvent.ACTION_MOVE, 10, 300, 0));
        fragment.mPullToRefreshListView.onTouchEvent(MotionEvent.obtain(t, t + 20, MotionEvent.ACTION_UP, 10, 400, 0));
        waitFor(() -> fragment.mWifiListAdapter.getCount() == 2);

        tap(1);
        Intent started = shadowOf(fragment.getActivity()).getNextStartedActivity();
        ActivityController<InputPasswdConnectActivity> c = Robolectric.buildActivity(InputPasswdConnectActivity.class, started).setup();
        opened.add(c);
        InputPasswdConnectFragment screen = (InputPasswdConnectFragment) c.get().getSupportFragmentManager().findFragmentById(R.id.container);
        screen.mBackBtn.performClick();
        assertTrue(c.get().isFinishing());
        fragment.getView().findViewById(R.id.fragment_zl_sdk_connect_title_bar_back_frame_layout).performClick();
        assertTrue(fragment.getActivity().isFinishing());
    }
}
