/*
 * Holds one WiFi connection result for delivery: a callback type, a code and message entity, a
 * flag for checking the current info SSID, and that SSID. The int constructor passes 9 and the
 * context hash to WiFiCallbackMessage, which is how WiFiConnectManager builds its timeout message,
 * while the no-argument constructor leaves both to the superclass.
 */
package com.galsanix.www.wificonnect.wificonnect.model;

import com.galsanix.www.wificonnect.message.WiFiCallbackMessage;

/**
 * WiFi连接回调
 */

public final class WiFiConnectCallbackMessage extends WiFiCallbackMessage {

    /**
     * WiFi回调类型
     */
    private int type = 0;
    /**
     * WiFi回调码信息
     */
    private CodeMsgEntity codeMsgEntity = null;
    /**
     * wifi info验证
     */
    private boolean infoSsidEqualCheck = false;
    /**
     * 当前info ssid
     */
    private String currentInfoSsid = "";

    /**
     * 构造函数
     */
    public WiFiConnectCallbackMessage() {
        super();
    }

    /**
     * 构造函数
     * @param ctxHash hash值
     */
    public WiFiConnectCallbackMessage(int ctxHash) {
        super(9, ctxHash);
    }

    @Override
    public final void reset() {
        super.reset();
        // The entity is reset before its reference is dropped; type is left unchanged, and
        // currentInfoSsid becomes null rather than the initial empty string, so code reading it
        // after a reset must handle null.
        if (this.codeMsgEntity != null) {
            this.codeMsgEntity.reset();
        }
        this.codeMsgEntity = null;
        this.currentInfoSsid = null;
        this.infoSsidEqualCheck = false;
    }

    /**
     * {@link #type}
     */
    public final void setType(int type) {
        this.type = type;
    }

    /**
     * {@link #codeMsgEntity}
     */
    public final void setCodeMsgEntity(CodeMsgEntity codeMsgEntity) {
        this.codeMsgEntity = codeMsgEntity;
    }

    /**
     * {@link #currentInfoSsid}
     */
    public final void setCurrentInfoSsid(String currentInfoSsid) {
        this.currentInfoSsid = currentInfoSsid;
    }

    /**
     * {@link #infoSsidEqualCheck}
     */
    public final void setInfoSsidEqualCheck(boolean infoSsidEqualCheck) {
        this.infoSsidEqualCheck = infoSsidEqualCheck;
    }

    /**
     * {@link #type}
     */
    public final int getType() {
        return this.type;
    }

    /**
     * {@link #codeMsgEntity}
     */
    public final CodeMsgEntity getCodeMsgEntity() {
        return this.codeMsgEntity;
    }

    /**
     * {@link #infoSsidEqualCheck}
     */
    public final boolean isInfoSsidEqualCheck() {
        return this.infoSsidEqualCheck;
    }

    /**
     * {@link #currentInfoSsid}
     */
    public final String getCurrentInfoSsid() {
        return this.currentInfoSsid;
    }

    @Override
    public final String toString() {
        // currentInfoSsid is printed inside quotes, so after reset it shows as 'null' and a fresh
        // object shows ''.
        return "WiFiConnectCallbackMessage{mWiFiCallbackType=" + type +
                ", mCodeMsgEntity=" + codeMsgEntity +
                ", mInfoSsidEqualCheck=" + infoSsidEqualCheck +
                ", mCurrentInfoSSID='" + currentInfoSsid + "'" +
                "}";
    }

}
