/*
 * Waits one second on its own thread, then posts what 0 to StartSoft's handler, which StartHandler
 * answers by calling autoLogin().
 */
package com.landevan.activity.start;

import android.os.Message;
import android.os.SystemClock;

class AutoLoginDelayThread extends Thread {
    final StartSoft activity;

    AutoLoginDelayThread(StartSoft activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        Message msg = new Message();
        msg.what = 0;
        SystemClock.sleep(1000);
        this.activity.handler.sendMessage(msg);
    }
}
