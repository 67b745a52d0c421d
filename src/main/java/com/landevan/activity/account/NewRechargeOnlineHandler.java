package com.landevan.activity.account;

import android.os.Handler;
import android.os.Message;

import com.landevan.utils.ToastUtils;

/**
 * 首充查询结果: 1 为首次充值, 0 为非首次, -1 为查询失败
 */
class NewRechargeOnlineHandler extends Handler {

    final NewRechargeOnline owner;

    NewRechargeOnlineHandler(NewRechargeOnline owner) {
        this.owner = owner;
    }

    @Override
    public void handleMessage(Message msg) {
        if (msg.what == -1) {
            ToastUtils.showToast(owner, "网络有点不给力哦");
        } else {
            owner.loadPayPage(msg.what);
        }
    }
}
