/*
 * Declares a single callback that reports an operation code and its boolean result.
 */
package com.landevan.activity.callback;

/**
 * 状态回调接口
 */
public interface StateCallback {
    void onStateChanged(byte opCode, boolean result);

}
