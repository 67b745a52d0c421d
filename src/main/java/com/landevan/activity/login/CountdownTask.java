/*
 * Timer task that, each time the timer runs it, sends empty message 0 to activity.handler rather
 * than touching any view itself.
 */
package com.landevan.activity.login;

import java.util.TimerTask;

class CountdownTask extends TimerTask {

    final PsdFindActivity activity;

    CountdownTask(PsdFindActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        this.activity.handler.sendEmptyMessage(0);
    }
}
