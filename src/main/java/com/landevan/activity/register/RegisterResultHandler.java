/*
 * Turns RegisterCheckCode's messages into screen changes. What 0 holds the server reply, what 1 a
 * failure, what 2 shows the progress dialog, and each what 3 is one tick of the resend-code
 * countdown. A reply starting with "0" saves the phone number and code as the stored account, both
 * in preferences and in a local user table, then opens SysMain1 and closes the activity.
 */
package com.landevan.activity.register;

import com.landevan.R;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;

import com.landevan.activity.SysMain1;
import com.landevan.base.MyApplication;
import com.landevan.bean.UserBean;
import com.landevan.utils.ToastUtils;

import java.util.List;

class RegisterResultHandler extends Handler {
    final RegisterCheckCode activity;

    RegisterResultHandler(RegisterCheckCode activity) {
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message msg) {
        String result = (String) msg.obj;
        switch (msg.what) {
            case 0:
                System.out.println(result);
                // Only the first character is read, so the reply must be non-empty. Any reply
                // starting with "0" (for example "0ok") counts as success; anything else is
                // treated as a wrong SMS code.
                String flag = result.substring(0, 1);
                System.out.println(flag);
                if ("0".equals(flag)) {
                    saveAccount();
                    Intent intent = new Intent(this.activity.context, SysMain1.class);
                    intent.putExtra("isoem", this.activity.prefs.getString("isoem", "0"));
                    this.activity.startActivity(intent);
                    com.umeng.a.b_2.a(this.activity.context, "regist");
                    this.activity.getNavHelper().dismiss();
                    this.activity.finish();
                    return;
                }
                this.activity.getNavHelper().dismiss();
                ToastUtils.showToast(this.activity.context, "短信验证码填写错误！");
                return;
            case 1:
                System.out.println(result);
                this.activity.getNavHelper().dismiss();
                ToastUtils.showToast(this.activity.context, "注册失败！");
                return;
            case 2:
                this.activity.getNavHelper().showWithMessage("注册中...");
                return;
            case 3:
                // Each tick shows the current count and then decrements it: countdown 60 shows
                // "(60)" and leaves 59. The tick that finds 0 restores the button's enabled state,
                // text size, background and label, and re-attaches the activity as its click
                // listener.
                if (this.activity.countdown > 0) {
                    this.activity.resendButton.setEnabled(false);
                    this.activity.resendButton.setTextSize(10.0f);
                    this.activity.resendButton.setText("重新获取验证码(" + this.activity.countdown + ")");
                    this.activity.countdown--;
                    return;
                }
                this.activity.resendButton.setEnabled(true);
                this.activity.resendButton.setTextSize(12.0f);
                this.activity.resendButton.setBackgroundResource(R.drawable.check_bt_bg_yellow);
                this.activity.resendButton.setText("点击获取验证码");
                this.activity.resendButton.setOnClickListener(this.activity);
                return;
            default:
                return;
        }
    }

    /**
     * Stores the phone number and check code as the saved account. Key "0" set to "1", together
     * with a digits-only hitalk_account, is what StartSoft.hasSavedAccount checks to choose
     * auto-login on the next start.
     */
    private void saveAccount() {
        MyApplication.shareTitle = this.activity.phoneNumber;
        MyApplication.shareText = this.activity.checkCode;
        MyApplication.shareUrl = "1";
        MyApplication.defaultFlag = "1";
        this.activity.prefs.putString("hitalk_account", this.activity.phoneNumber);
        this.activity.prefs.putString("hitalk_password", this.activity.checkCode);
        this.activity.prefs.putString("0", "1");
        this.activity.prefs.commit();
        // The database helper is created on first use and kept on the activity for later calls.
        if (this.activity.dbManager == null) {
            this.activity.dbManager = com.lidroid.xutils.a_2.a(this.activity.context);
        }
        UserBean ub = new UserBean();
        ub.setuName(this.activity.phoneNumber);
        ub.setuPass(this.activity.checkCode);
        try {
            // Store the user locally unless an entry with the same name already exists
            List<UserBean> users = this.activity.dbManager.a(UserBean.class);
            // A null list is treated like an empty table, and the user is inserted directly. An
            // existing entry with the same name is left unchanged, not updated with the new code.
            if (users != null) {
                boolean flag = true;
                for (UserBean userBean : users) {
                    if (ub.getuName().equals(userBean.getuName())) {
                        flag = false;
                    }
                }
                if (flag) {
                    this.activity.dbManager.b(ub);
                }
            } else {
                this.activity.dbManager.b(ub);
            }
        } catch (com.lidroid.xutils.b.b_2 e) {
            e.printStackTrace();
        }
    }
}
