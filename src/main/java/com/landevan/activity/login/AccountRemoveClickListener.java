/*
 * Click handler that removes one saved account. The entry at position is passed to the activity's
 * database helper and then dropped from userList. It is also cleared from the login fields and the
 * stored preferences when it matches them. The adapter is then refreshed, and once no accounts
 * remain the activity's isRootActivity is called.
 */
package com.landevan.activity.login;

import android.view.View;
import android.widget.TextView;

import com.lidroid.xutils.exception.DbException;

class AccountRemoveClickListener implements View.OnClickListener {

    final AccountAdapter adapter;
    final int position;
    final TextView accountView;

    AccountRemoveClickListener(AccountAdapter adapter, int position, TextView accountView) {
        this.adapter = adapter;
        this.position = position;
        this.accountView = accountView;
    }

    @Override
    public void onClick(View view) {
        try {
            // A DbException here is only printed, so the entry is still removed from the in-memory
            // list below.
            adapter.activity.dbUtils.c(this.adapter.activity.userList.get(this.position));
        } catch (DbException e) {
            e.printStackTrace();
        }
        this.adapter.activity.userList.remove(this.position);
        // accountView holds this row's account text; the login fields are emptied only when it
        // equals the trimmed account input.
        if (this.accountView.getText().equals(this.adapter.activity.accountInput.getText().toString().trim())) {
            this.adapter.activity.accountInput.setText("");
            this.adapter.activity.passwordInput.setText("");
        }
        // The hitalk_account and hitalk_password preferences are reset to empty and committed only
        // when this row is the remembered account.
        if (this.accountView.getText().toString().trim().equals(this.adapter.activity.prefs.getString("hitalk_account", ""))) {
            this.adapter.activity.prefs.putString("hitalk_account", "");
            this.adapter.activity.prefs.putString("hitalk_password", "");
            this.adapter.activity.prefs.commit();
        }
        this.adapter.activity.accountAdapter.notifyDataSetChanged();
        if (this.adapter.activity.userList.size() < 1) {
            this.adapter.activity.isRootActivity();
        }
    }
}
