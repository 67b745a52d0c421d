package com.landevan.activity.account;

import android.os.Message;

import com.landevan.net.ResponseCallback;

/**
 * 修改密码 回调, 返回格式: 状态码|内容
 */
class ChangePasswordCallback implements ResponseCallback {
    final ChangePasswordActivity activity;

    ChangePasswordCallback(ChangePasswordActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResult(String s) {
        activity.getNavHelper().dismiss();
        if (s != null && s.contains("|")) {
            String parts[] = s.trim().split("\\|", -1);
            activity.handler.obtainMessage(parts[0].equals("0") ? 1 : 2, parts[1]).sendToTarget();
        } else {
            activity.handler.obtainMessage(2, "修改密码失败").sendToTarget();
        }
    }

    @Override
    public void onError(Exception exception) {
        activity.getNavHelper().dismiss();
        Message message = new Message();
        message.what = 2;
        message.obj = "可能是因为网络原因，操作失败";
        activity.handler.sendMessage(message);
        exception.printStackTrace();
    }
}
