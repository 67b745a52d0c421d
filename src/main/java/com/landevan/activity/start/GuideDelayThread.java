/*
 * Waits one second on its own thread, then posts what 2 to StartSoft's handler, which StartHandler
 * answers by opening SplashPager and finishing StartSoft.
 */
package com.landevan.activity.start;

import android.os.Message;
import android.os.SystemClock;

class GuideDelayThread extends Thread {
    final StartSoft activity;

    GuideDelayThread(StartSoft activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        Message msg = new Message();
        msg.what = 2;
        SystemClock.sleep(1000);
        this.activity.handler.sendMessage(msg);
    }
}
