/*
 * Waits one second on its own thread, then posts what 1 to StartSoft's handler, where StartHandler
 * opens Login or SimplerRegister depending on hitalk_isfirst_use.
 */
package com.landevan.activity.start;

import android.os.Message;
import android.os.SystemClock;

class LoginDelayThread extends Thread {
    final StartSoft activity;

    LoginDelayThread(StartSoft activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        Message msg = new Message();
        msg.what = 1;
        SystemClock.sleep(1000);
        this.activity.handler.sendMessage(msg);
    }
}
