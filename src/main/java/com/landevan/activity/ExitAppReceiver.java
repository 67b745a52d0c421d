/*
 * Receives broadcasts for a SysMain1 instance. On the com.hitalk.ExitApp action it unregisters
 * that activity's call-log and contacts content observers, then calls exitApp(). The
 * show_footer_call action is matched but changes nothing.
 */
package com.landevan.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/**
 * 应用退出广播接收器
 * 负责处理应用退出相关的广播
 */
class ExitAppReceiver extends BroadcastReceiver {

    final SysMain1 mainActivity;

    ExitAppReceiver(SysMain1 mainActivity) {
        this.mainActivity = mainActivity;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        String action = intent.getAction();
        if (action.equals("com.hitalk.ExitApp")) {
            // The null checks skip any observer field that was never assigned, so only assigned
            // observers are passed to unregisterContentObserver.
            if (mainActivity.callLogObserver != null) {
                mainActivity.getContentResolver().unregisterContentObserver(mainActivity.callLogObserver);
            }
            if (mainActivity.contactsObserver != null) {
                mainActivity.getContentResolver().unregisterContentObserver(mainActivity.contactsObserver);
            }
            mainActivity.exitApp();
        } else if (action.equals("show_footer_call")) {
            // 不做处理
        }
    }

}
