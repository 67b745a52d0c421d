/*
 * Turns dial-button requests into calls on SysMain1: a show calls isRootActivity() only while
 * footerVisible is false, and a hide calls hideFooter() only while it is true.
 */
package com.landevan.activity;

import android.util.Log;

/**
 * 拨号按钮控制器
 * 负责拨号按钮的显示/隐藏逻辑
 */
class DialButtonController implements DialButtonListener {
    final  SysMain1 mainActivity;

    DialButtonController(SysMain1 mainActivity) {
        this.mainActivity = mainActivity;
    }

    @Override
    public void showDialButton() {
        if (!mainActivity.footerVisible) {
            mainActivity.isRootActivity();
            Log.d("Sysmain","显示拨号按钮");
        }
    }

    @Override
    public void hideDialButton() {
        if (mainActivity.footerVisible) {
            mainActivity.hideFooter();
            Log.d("Sysmain","隐藏拨号按钮");
        }
    }
}
