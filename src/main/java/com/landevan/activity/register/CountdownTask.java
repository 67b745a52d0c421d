package com.landevan.activity.register;

import android.os.Message;

import java.util.TimerTask;

class CountdownTask extends TimerTask {
    final RegisterCheckCode activity;

    CountdownTask(RegisterCheckCode registerCheckCode) {
        activity = registerCheckCode;
    }

    @Override
    public void run() {
        Message msg = Message.obtain();
        msg.what = 3;
        activity.handler.sendMessage(msg);
    }
}
