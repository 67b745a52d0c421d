/*
 * Runs on the settings activity's thread and turns messages from background work into UI. what 1
 * shows a non-cancelable upgrade dialog built from an AccountBean, what 2 shows msg.obj as a
 * toast, and what 3 asks the user whether to upgrade now.
 */
package com.landevan.activity.account;

import android.app.AlertDialog;
import android.os.Handler;
import android.os.Message;

import com.landevan.R;
import com.landevan.bean.AccountBean;
import com.landevan.utils.ToastUtils;

class AccountSetHandler extends Handler {

    final AccountSetActivity activity;

    AccountSetHandler(AccountSetActivity activity) {
        this.activity = activity;
    }

    public void handleMessage(Message msg) {
        switch (msg.what) {
            case 1:
                AccountBean tempBean = (AccountBean) msg.obj;
                // The dialog is stored on the activity. With setCancelable(false), the user can
                // close it only through its own buttons.
                activity.updateChecker = new UpgradeDialogFragment(tempBean);
                activity.updateChecker.setStyle(R.style.home_more_menu, R.style.home_more_menu);
                activity.updateChecker.setCancelable(false);
                activity.updateChecker.show(activity.getSupportFragmentManager(), "upgrade");
                break;
            case 2:
                ToastUtils.showToast(activity.contextRef.get(), msg.obj.toString());
                break;
            case 3:
                // The strings are the dialog's title, its prompt, and its "upgrade now" and
                // "later" buttons. Each button is wired back to this handler.
                AlertDialog.Builder dialog = new AlertDialog.Builder(activity);
                dialog.setTitle("软件在线升级");
                dialog.setMessage("已经检测到最新版，您是否想要现在升级!");
                dialog.setPositiveButton("立即升级", new ConfirmClickListener(this));
                dialog.setNegativeButton("以后再说", new CancelClickListener(this));
                dialog.create();
                dialog.show();
                break;

        }
    }

}
