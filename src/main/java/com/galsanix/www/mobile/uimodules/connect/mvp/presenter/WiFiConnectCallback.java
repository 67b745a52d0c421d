/*
 * Relays each connection progress event from the Wi-Fi connect service to the presenter's view by
 * calling the show method of matching name. It keeps no state and does no filtering of its own.
 * ConnectPresenterImpl creates one instance in its constructor and registers it in onResume
 * through WiFiSdkManager.
 */
package com.galsanix.www.mobile.uimodules.connect.mvp.presenter;

import com.galsanix.www.wificonnect.wificonnect.callback.IWiFiConnectCallback;
import com.galsanix.www.wificonnect.wificonnect.model.CodeMsgEntity;

class WiFiConnectCallback implements IWiFiConnectCallback{
    /**
     * Back-reference read on every event, so calls go to whatever mConnectView the presenter holds
     * at that moment.
     */
    final ConnectPresenterImpl presenter;

    WiFiConnectCallback(final ConnectPresenterImpl presenter) {
        this.presenter = presenter;
    }
    @Override
    public void onWiFiAssociating() {
        presenter.mConnectView.showWiFiAssociating();
    }

    @Override
    public void onWiFiAssociated() {
        presenter.mConnectView.showWiFiAssociated();
    }

    @Override
    public void onWiFiAuthenticating() {
        presenter.mConnectView.showWiFiAuthenticating();
    }

    @Override
    public void onWiFiHandshake() {
        presenter.mConnectView.showWiFiHandshake();
    }

    @Override
    public void onWiFiObtainingIpAddr() {
        presenter.mConnectView.showWiFiObtainingIpAddr();
    }

    @Override
    public void onWiFiAuthenticatingCompleted() {
        presenter.mConnectView.showWiFiAuthenticatingCompleted();
    }

    @Override
    public void onWiFiAuthenticatingError() {
        presenter.mConnectView.showWiFiAuthenticatingError();
    }

    @Override
    public void onWiFiConnectSuccess() {
        presenter.mConnectView.showWiFiConnectSuccess();
    }

    @Override
    public void onWiFiConnectFailure(CodeMsgEntity entity) {
        // The failure entity is forwarded unchanged, so the view receives whatever detail the
        // connect service supplied.
        presenter.mConnectView.showWiFiConnectFailure(entity);
    }

    @Override
    public void onWiFiDisconnecting() {
        presenter.mConnectView.showWiFiDisconnecting();
    }

    @Override
    public void onWiFiDisconneted() {
        presenter.mConnectView.showWiFiDisconneted();
    }

    /**
     * The WithSSID variants follow the same one-to-one mapping and pass the network name through
     * without checks, so a null ssid reaches the view as null.
     */
    @Override
    public void onWiFiAssociatingWithSSID(String ssid) {
        presenter.mConnectView.showWiFiAssociatingWithSSID(ssid);
    }

    @Override
    public void onWiFiAssociatedWithSSID(String ssid) {
        presenter.mConnectView.showWiFiAssociatedWithSSID(ssid);
    }

    @Override
    public void onWiFiAuthenticatingWithSSID(String ssid) {
        presenter.mConnectView.showWiFiAuthenticatingWithSSID(ssid);
    }

    @Override
    public void onWiFiHandshakeWithSSID(String ssid) {
        presenter.mConnectView.showWiFiHandshakeWithSSID(ssid);
    }

    @Override
    public void onWiFiAuthenticatingCompletedWithSSID(String ssid) {
        presenter.mConnectView.showWiFiAuthenticatingCompletedWithSSID(ssid);
    }

    @Override
    public void onWiFiAuthenticatingErrorWithSSID(String ssid) {
        presenter.mConnectView.showWiFiAuthenticatingErrorWithSSID(ssid);
    }

    @Override
    public void onWiFiConnectSuccessWithSSID(String ssid) {
        presenter.mConnectView.showWiFiConnectSuccessWithSSID(ssid);
    }
}
