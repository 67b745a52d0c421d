package com.landevan.activity.account;

import android.text.TextUtils;
import android.view.View;

import com.landevan.R;
import com.landevan.utils.ToastUtils;

class RechargeByHiTalkClickListener implements View.OnClickListener {

    final RechargeByHiTalkActivity owner;

    RechargeByHiTalkClickListener(RechargeByHiTalkActivity owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        if (v.getId() != R.id.btn_submit) {
            owner.finish();
        } else if (TextUtils.isEmpty(owner.accountEdit.getText())
                || TextUtils.isEmpty(owner.passwordEdit.getText())) {
            ToastUtils.showToast(owner, "请输入充值卡号和密码");
        } else {
            owner.submitRecharge();
        }
    }
}
