package com.landevan.activity.account;

import com.landevan.net.ResponseCallback;

/**
 * 充值回调, 返回格式: 状态码|内容
 */
class RechargeByPhoneCallback implements ResponseCallback {

    final RechargeByPhoneActivity owner;

    RechargeByPhoneCallback(RechargeByPhoneActivity owner) {
        this.owner = owner;
    }

    @Override
    public void onResult(String result) {
        if (result != null && result.contains("|")) {
            String[] parts = result.trim().split("\\|", -1);
            owner.handler.obtainMessage(parts[0].equals("0") ? 0 : 1, parts[1]).sendToTarget();
        } else {
            owner.handler.obtainMessage(1, "充值失败").sendToTarget();
        }
    }

    @Override
    public void onError(Exception e) {
        owner.handler.obtainMessage(1, "网络有点不给力哦").sendToTarget();
        e.printStackTrace();
    }
}
