package com.yf.update.util;

/**
 * 日志回调接口
 *
 */
public interface LogCallback {

    /**
     * log回调函数
     *
     * @param tag
     *            Log标记
     * @param msg
     *            log内容
     */
    void onLog(String tag, String msg);

}
