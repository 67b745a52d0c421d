/*
 * Click handler for one row of the saved-account list: it copies that row's stored name and
 * password from the activity's userList into the account and password fields, then calls
 * isRootActivity on the activity.
 */
package com.landevan.activity.login;

import android.view.View;

import com.landevan.bean.UserBean;

class AccountFillClickListener implements View.OnClickListener {

    final AccountAdapter adapter;
    final int position;

    AccountFillClickListener(AccountAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        this.adapter.activity.accountInput.setText(this.adapter.activity.userList.get(this.position).getuName());
        this.adapter.activity.passwordInput.setText(this.adapter.activity.userList.get(this.position).getuPass());
        this.adapter.activity.isRootActivity();
    }
}
