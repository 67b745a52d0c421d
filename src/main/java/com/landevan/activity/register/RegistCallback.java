package com.landevan.activity.register;

import android.os.Message;

import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;

class RegistCallback extends RequestCallBack<String> {
    final RegistInput activity;

    RegistCallback(RegistInput registInput) {
        activity = registInput;
    }

    @Override
    public void onSuccess(ResponseInfo<String> responseInfo) {
        Message msg = Message.obtain();
        msg.what = 4;
        msg.obj = responseInfo.a;
        activity.handler.sendMessage(msg);
    }

    @Override
    public void onFailure(HttpException error, String msg) {
        Message msg1 = Message.obtain();
        msg1.what = 5;
        msg1.obj = msg;
        activity.handler.sendMessage(msg1);
    }
}
