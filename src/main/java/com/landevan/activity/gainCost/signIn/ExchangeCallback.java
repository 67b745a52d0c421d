/*
 * Callback handed to httpClient.a for signin/exchange.do, reaching the activity through its
 * listener. Both overrides dismiss the exchanging dialog first; the one receiving h<String> toasts
 * the JSON msg field, the other a fixed failure text.
 */
package com.landevan.activity.gainCost.signIn;

import com.landevan.utils.ToastUtils;

import org.json.JSONException;
import org.json.JSONObject;

class ExchangeCallback extends com.lidroid.xutils.c.a.d<String> {

    final ExchangeClickListener listener;

    ExchangeCallback(ExchangeClickListener listener) {
        this.listener = listener;
    }

    @Override
    public void a(com.lidroid.xutils.c.h<String> info) {
        listener.activity.exchangingDialog.dismiss();
        try {
            JSONObject json = new JSONObject(info.a);
            String msg = json.optString("msg");
            ToastUtils.showQuickToast(listener.activity, msg);
            // The prize count passed is always 0, so with signedToday true the button becomes the
            // disabled 已签到 state whatever msg said.
            listener.activity.updateSignButton(
                    listener.activity.signedToday, 0);
        } catch (JSONException e) {
            ToastUtils.showQuickToast(listener.activity, "话费领取失败，请稍后重试！");
            e.printStackTrace();
        }
    }

    @Override
    public void a(com.lidroid.xutils.b.c error, String msg) {
        listener.activity.exchangingDialog.dismiss();
        ToastUtils.showQuickToast(listener.activity, "话费领取失败，请稍后重试！");
        error.printStackTrace();
    }
}
