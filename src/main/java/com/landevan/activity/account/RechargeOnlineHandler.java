package com.landevan.activity.account;

import android.os.Handler;
import android.os.Message;

import com.landevan.R;
import com.landevan.utils.ToastUtils;

/**
 * 充值信息读取结果: 读取成功时在列表首行加入"输入金额"
 */
class RechargeOnlineHandler extends Handler {

    final RechargeOnline owner;

    RechargeOnlineHandler(RechargeOnline owner) {
        this.owner = owner;
    }

    @Override
    public void handleMessage(Message msg) {
        owner.getDialog().dismiss();
        if (msg.what == -1) {
            ToastUtils.showToast(owner, "信息读取失败，请检查您的网络");
        } else if (owner.selectedIndex < 0) {
            owner.selectedIndex = 0;
            owner.iconIds.add(0, R.drawable.recharge_online_selector);
            owner.payAdapter.notifyDataSetChanged();
        }
    }
}
