package com.landevan.activity.account;

import android.os.Handler;
import android.os.Message;

import com.landevan.utils.ToastUtils;

/**
 * 充值结果: 0 成功, 1 失败; obj 为服务器返回的提示
 */
class RechargeByPhoneHandler extends Handler {

    final RechargeByPhoneActivity owner;

    RechargeByPhoneHandler(RechargeByPhoneActivity owner) {
        this.owner = owner;
    }

    @Override
    public void handleMessage(Message msg) {
        if (owner.progressDialog != null && owner.progressDialog.isShowing()) {
            owner.progressDialog.dismiss();
        }
        ToastUtils.showToast(owner, (String) msg.obj);
        if (msg.what == 0) {
            owner.finish();
        }
    }
}
