/*
 * Routes clicks on the AccountSetActivity settings screen to their targets by view id. Most
 * entries open another activity, and the back button returns to SysMain1 and finishes. The version
 * entry runs an update check whose results arrive in UpdateCheckCallback, which reads the dialog
 * stored in activity.configHelper.
 */
package com.landevan.activity.account;

import android.content.Intent;
import android.view.View;

import com.yf.update.UpdateChecker;
import com.landevan.R;
import com.landevan.activity.SysMain1;
import com.landevan.utils.LoadingDialog;
import com.landevan.utils.UrlConstants;

/**
 * 设置页面的点击事件
 */
class AccountMenuClickListener2 implements View.OnClickListener {
    final AccountSetActivity activity;

    AccountMenuClickListener2(AccountSetActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // top bar
            case R.id.goback:
                activity.changedFlags[2] = 1;
                Intent intent = new Intent(activity, SysMain1.class);
                activity.startActivity(intent);
                activity.finish();
                break;

            // item click
            case R.id.accset_modifyphonenumber:
                // 修改密码
                Intent changePwdIntent = new Intent();
                // The context comes from contextRef here and in the next two entries, while the
                // top bar and about entries use the activity itself.
                changePwdIntent.setClass(activity.contextRef.get(), ChangePasswordActivity.class);
                activity.startActivity(changePwdIntent);
                break;
            case R.id.acc_setting_listen:
                // 备份
                Intent backUpIntent = new Intent();
                backUpIntent.setClass(activity.contextRef.get(), BackUpsActivity.class);
                activity.startActivity(backUpIntent);
                break;
            case R.id.acc_setting_tips:
                // 帮助
                intent = new Intent();
                // HelpCenterActivity receives its title and page address as the extras title and
                // url.
                intent.putExtra("title", activity.contextRef.get().getString(R.string.help_title));
                intent.putExtra("url", UrlConstants.HELP_URL);
                intent.setClass(activity.contextRef.get(), HelpCenterActivity.class);
                activity.startActivity(intent);
                break;
            case R.id.acc_setting_about:
                // 关于
                intent = new Intent();
                intent.setClass(activity, AboutActivity.class);
                activity.startActivity(intent);
                break;

            case R.id.acc_setting_version:
                // 检测升级
                activity.configHelper = new LoadingDialog(activity, R.style.loading_dialog, "检查更新中...");
                activity.configHelper.show();
                UpdateChecker.checkUpdate(new UpdateCheckCallback(this));
                break;
            default:
                // 其他控件同样启动一个未设置目标的Intent
                intent = new Intent();
                activity.startActivity(intent);
                break;
        }
    }
}
