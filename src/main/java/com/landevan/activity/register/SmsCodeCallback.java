/*
 * Reports the result of the verification-code request only by toast. The h<String> override prints
 * its a field and says the code was sent; the other override says sending failed and to try again
 * later.
 */
package com.landevan.activity.register;

import com.landevan.utils.ToastUtils;

class SmsCodeCallback extends com.lidroid.xutils.c.a.d<String> {
    final RegisterCheckCode activity;

    SmsCodeCallback(RegisterCheckCode activity) {
        this.activity = activity;
    }

    @Override
    public void a(com.lidroid.xutils.c.h<String> responseInfo) {
        System.out.println(responseInfo.a);
        ToastUtils.showToast(this.activity.context, "验证码发送成功，请注意查收");
    }

    @Override
    public void a(com.lidroid.xutils.b.c error, String msg) {
        ToastUtils.showToast(this.activity.context, "验证码发送失败，请稍后再试");
    }
}
