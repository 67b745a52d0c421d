/*
 * Relays the outcome of a request to RegisterCheckCode's handler. The override taking an h<String>
 * posts what 0 carrying its a field, and the other override posts what 1 carrying the message
 * string; RegisterResultHandler reads what 0 as a reply to parse and what 1 as a failure.
 */
package com.landevan.activity.register;

import android.os.Message;

class RegisterCallback extends com.lidroid.xutils.c.a.d<String> {
    final RegisterCheckCode activity;

    RegisterCallback(RegisterCheckCode activity) {
        this.activity = activity;
    }

    @Override
    public void a(com.lidroid.xutils.c.h<String> responseInfo) {
        Message msg = Message.obtain();
        msg.what = 0;
        msg.obj = responseInfo.a;
        this.activity.handler.sendMessage(msg);
    }

    @Override
    public void a(com.lidroid.xutils.b.c error, String msg) {
        Message msg2 = Message.obtain();
        msg2.what = 1;
        msg2.obj = msg;
        this.activity.handler.sendMessage(msg2);
    }
}
