/*
 * Receives the result of StartSoft's login POST but only prints a success or a network-failure
 * line; neither outcome changes navigation or stored state.
 */
package com.landevan.activity.start;

class VerifyCallback extends com.lidroid.xutils.c.a.d<String> {
    final StartSoft activity;

    VerifyCallback(StartSoft activity) {
        this.activity = activity;
    }

    @Override
    public void a(com.lidroid.xutils.c.h<String> responseInfo) {
        System.out.println("验证成功");
    }

    @Override
    public void a(com.lidroid.xutils.b.c error, String msg) {
        System.out.println("网络出错，验证失败");
    }
}
