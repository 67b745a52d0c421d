package com.landevan.activity.register;

import android.os.Message;

import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;

class SendCodeCallback extends RequestCallBack<String> {
    final RegistInput activity;

    SendCodeCallback(RegistInput registInput) {
        activity = registInput;
    }

    @Override
    public void onSuccess(ResponseInfo<String> responseInfo) {
        Message msg = Message.obtain();
        msg.what = 0;
        msg.obj = responseInfo.a;
        activity.handler.sendMessage(msg);
    }

    @Override
    public void onFailure(HttpException error, String msg) {
        System.out.println(msg);
        Message msg1 = Message.obtain();
        msg1.what = 1;
        activity.handler.sendMessage(msg1);
    }
}
