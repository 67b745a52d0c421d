/*
 * Declares two no-argument callbacks, showDialButton and hideDialButton, for implementers.
 */
package com.landevan.activity;

/**
 * 拨号按钮状态监听接口
 * 负责处理拨号按钮的显示和隐藏逻辑
 */
public interface DialButtonListener {
    void showDialButton();
    void hideDialButton();
}
