package com.landevan.activity.account;

import android.os.Handler;
import android.os.Message;

import com.landevan.utils.PrefsHelper;
import com.landevan.utils.ToastUtils;

/**
 * 修改密码 handler: 1 成功, 保存新密码; 2 失败
 */
class ChangePasswordHandler extends Handler {
    final ChangePasswordActivity activity;

    ChangePasswordHandler(ChangePasswordActivity activity) {
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message message) {
        ToastUtils.showToast(activity.contextRef.get(), message.obj.toString());
        if (message.what == 1) {
            PrefsHelper prefs = new PrefsHelper(activity);
            prefs.putString("hitalk_password", activity.newPasswordEdit.getText().toString());
            prefs.commit();
            activity.finish();
        }
    }
}
