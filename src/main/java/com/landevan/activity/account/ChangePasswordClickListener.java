package com.landevan.activity.account;

import android.content.Intent;
import android.view.View;

import com.landevan.R;
import com.landevan.activity.login.FindPassword;

/**
 * 返回 / 忘记密码 点击监听
 */
class ChangePasswordClickListener implements View.OnClickListener {
    final ChangePasswordActivity activity;

    ChangePasswordClickListener(ChangePasswordActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.activity_chang_password_forget_password_text) {
            activity.startActivity(new Intent(activity, FindPassword.class));
        } else {
            activity.finish();
        }
    }
}
