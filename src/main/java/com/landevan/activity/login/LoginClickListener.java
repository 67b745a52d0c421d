/*
 * Shared click handler for the login screen that chooses its action from the clicked view's String
 * tag. registerAccount opens SimplerRegister with an alpha transition. login checks the fields
 * and, if they pass, sends message 1 to the activity handler before doLogin. showAccount reloads
 * the saved UserBean rows and toggles a drop-down list of them under the account field.
 */
package com.landevan.activity.login;

import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ListView;
import android.widget.PopupWindow;

import com.lidroid.xutils.DbUtils;
import com.lidroid.xutils.exception.DbException;
import com.landevan.R;
import com.landevan.activity.register.SimplerRegister;
import com.landevan.bean.UserBean;
import com.landevan.utils.DensityUtils;
import com.landevan.utils.ToastUtils;

class LoginClickListener implements View.OnClickListener {

    final Login activity;

    LoginClickListener(Login activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        String tag = (String) view.getTag();
        Intent intent = new Intent();
        // Only this branch reaches the startActivity at the end of the method; every other matched
        // tag returns early.
        if ("forgetPassword".equals(tag)) {
            intent.setClass(activity, PsdFindActivity.class);
        } else if ("registerAccount".equals(tag)) {
            intent.setClass(activity, SimplerRegister.class);
            activity.startActivity(intent);
            activity.overridePendingTransition(R.anim.act_in_alpha, R.anim.act_out_alpha);
            return;
        } else if ("login".equals(tag)) {
            // When the account popup is showing, isRootActivity is called first, the same call the
            // showAccount branch makes for an open popup.
            if (activity.accountPopup != null && activity.accountPopup.isShowing()) {
                activity.isRootActivity();
            }
            if (this.validateInput()) {
                activity.handler.sendEmptyMessage(1);
                activity.doLogin();
            }
            return;
        } else if ("showAccount".equals(tag)) {
            // The database helper and, further down, the adapter and PopupWindow are created only
            // when absent and are kept on the activity, so later clicks reuse them. A DbException
            // is printed and leaves userList unchanged.
            if (activity.dbUtils == null) {
                activity.dbUtils = DbUtils.a(activity.context);
            }
            try {
                activity.userList = activity.dbUtils.a(UserBean.class);
            } catch (DbException e) {
                e.printStackTrace();
            }
            // A click while the popup is already showing calls isRootActivity and returns without
            // rebuilding anything.
            if (activity.accountPopup != null && activity.accountPopup.isShowing()) {
                activity.isRootActivity();
                return;
            }
            // A fresh list view is inflated on every opening, while the PopupWindow built below is
            // created once and then reused.
            View popupView = View.inflate(activity.context, R.layout.popup_list_account, null);
            ListView popupList = (ListView) popupView;
            if (activity.accountAdapter == null) {
                activity.accountAdapter = new AccountAdapter(activity);
            }
            popupList.setAdapter(activity.accountAdapter);
            if (activity.accountPopup == null) {
                activity.accountPopup = new PopupWindow(popupList, -2, -2);
            }
            activity.accountPopup.setBackgroundDrawable(new ColorDrawable(0));
            // The popup is the account layout's width less 50dp and is offset 25dp to the right.
            // For example, if dip2px turns 50dp into 100px, a 400px layout gives a 300px popup
            // shifted about 50px.
            activity.accountPopup.setWidth(activity.accountLayout.getWidth() - DensityUtils.dip2px(activity.context, 50.0f));
            // The popup opens only when at least one saved account exists. softInputMode 0 calls
            // hideKeyboard first, and the drop button's background changes to combo_box_down.
            if (activity.userList != null && activity.userList.size() > 0) {
                if (activity.getWindow().getAttributes().softInputMode == 0) {
                    activity.hideKeyboard();
                }
                activity.accountDropButton.setBackgroundResource(R.mipmap.combo_box_down);
                activity.accountPopup.showAsDropDown(activity.accountLayout, DensityUtils.dip2px(activity.context, 25.0f), 0);
            }
            return;
        }
        activity.startActivity(intent);
    }

    /**
     * Returns true only when both trimmed fields are non-empty. The account is checked first, so
     * one click shows at most one toast: "please enter a user name" or "password cannot be empty".
     */
    private boolean validateInput() {
        boolean valid = false;
        String account = activity.accountInput.getText().toString().trim();
        String password = activity.passwordInput.getText().toString().trim();
        if (TextUtils.isEmpty(account)) {
            ToastUtils.showToast(activity.context, "请输入用户名");
        } else if (TextUtils.isEmpty(password)) {
            ToastUtils.showToast(activity.context, "密码不能为空");
        } else {
            valid = true;
        }
        return valid;
    }
}
