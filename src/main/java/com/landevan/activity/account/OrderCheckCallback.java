package com.landevan.activity.account;

import android.util.Log;

import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;

import org.json.JSONException;
import org.json.JSONObject;

class OrderCheckCallback extends RequestCallBack<String> {

    final RechargeOnline owner;

    OrderCheckCallback(RechargeOnline owner) {
        this.owner = owner;
    }

    @Override
    public void onSuccess(ResponseInfo<String> responseInfo) {
        String msg = responseInfo.a;
        System.out.println(msg);
        Log.d("debug", msg);
        try {
            JSONObject object = new JSONObject(msg);
            String code = object.getString("code");
            int data = object.getInt("data");
            if ("YF-0000".equals(code) && data < 1) {
                owner.handler3.sendEmptyMessage(1);
            } else {
                owner.handler3.sendEmptyMessage(0);
            }
        } catch (JSONException e) {
            e.printStackTrace();
            owner.handler3.sendEmptyMessage(-1);
        }
    }

    @Override
    public void onFailure(HttpException error, String msg) {
        System.out.println(msg);
        Log.d("debug", msg);
        owner.handler3.sendEmptyMessage(-1);
    }
}
