/*
 * Forwards Wi-Fi adapter state changes from WiFiSdkManager to the presenter's view;
 * ConnectPresenterImpl adds a new instance on every onResume.
 */
package com.galsanix.www.mobile.uimodules.connect.mvp.presenter;

import com.galsanix.www.wificonnect.wifistate.callback.IWiFiStateChangedCallback;

class WiFiStateChangedCallback implements IWiFiStateChangedCallback {
    final ConnectPresenterImpl presenter;

    WiFiStateChangedCallback(final ConnectPresenterImpl presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onWiFiStateEnabling() {
        presenter.mConnectView.showWiFiStateEnabling();

    }

    @Override
    public void onWiFiStateEnabled() {
        presenter.mConnectView.showWiFiStateEnabled();
        // Once Wi-Fi is enabled, a forced scan runs right away, using the scanner created in the
        // presenter's onCreate.
        presenter.startWiFiScan();
    }

    @Override
    public void onWiFiStateDisabling() {
        presenter.mConnectView.showWiFiStateDisabling();

    }

    @Override
    public void onWiFiStateDisabled() {
        presenter.mConnectView.showWiFiStateDisabled();

    }

    @Override
    public void onWiFiStateUnknown() {
        presenter.mConnectView.showWiFiStateUnknown();
    }
}
