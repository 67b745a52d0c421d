/*
 * Carries a url from StartSoft.onResume, waits one second on its own thread, then posts it as what
 * 3 so StartHandler opens WebActivity with it.
 */
package com.landevan.activity.start;

import android.os.Message;
import android.os.SystemClock;

class UrlRedirectThread extends Thread {
    final StartSoft activity;
    final String url;

    UrlRedirectThread(StartSoft activity, String str) {
        this.activity = activity;
        this.url = str;
    }

    @Override
    public void run() {
        Message msg = new Message();
        msg.what = 3;
        msg.obj = this.url;
        SystemClock.sleep(1000);
        this.activity.handler.sendMessage(msg);
    }
}
