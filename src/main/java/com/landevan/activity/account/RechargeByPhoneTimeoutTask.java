package com.landevan.activity.account;

import com.landevan.utils.ToastUtils;

/**
 * 网络请求超时 关闭进度框并提示
 */
class RechargeByPhoneTimeoutTask implements Runnable {
    final RechargeByPhoneActivity owner;

    RechargeByPhoneTimeoutTask(RechargeByPhoneActivity owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        if (owner.progressDialog != null && owner.progressDialog.isShowing()) {
            ToastUtils.showToast(owner.contextRef.get(), "网络有点不给力哦");
            owner.progressDialog.dismiss();
        }
    }
}
