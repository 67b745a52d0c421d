package com.galsanix.www.wificonnect.wificonnect.model;

/**
 * WiFi 连接失败的错误码及信息
 */
public class WiFiConnectFailureCodeMsgEntity extends CodeMsgEntity {
    public WiFiConnectFailureCodeMsgEntity(int code, String msg) {
        super(code, msg);
    }
}
