package com.galsanix.www.wificonnect.wificonnect.model;

/**
 * 错误码及其信息
 */
public class CodeMsgEntity {
    private int mCode;
    private String mMsg;

    public CodeMsgEntity(int code, String msg) {
        this.mCode = code;
        this.mMsg = msg;
    }

    public int getmCode() {
        return mCode;
    }

    public String getmMsg() {
        return mMsg;
    }

    public void reset() {
        mCode = 0;
        mMsg = null;
    }

    @Override
    public String toString() {
        return "CodeMsgEntity{mCode=" + mCode + ", mMsg='" + mMsg + "'}";
    }
}
