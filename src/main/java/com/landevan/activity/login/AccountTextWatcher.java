/*
 * Keeps Login's password field in step with its account field. After every edit it closes an open
 * account dropdown and looks for a stored UserBean whose uName equals the typed text. It then
 * copies that bean's password into the field, or clears the field when there is no match.
 */
package com.landevan.activity.login;

import android.text.Editable;
import android.text.TextWatcher;

import com.lidroid.xutils.DbUtils;
import com.landevan.bean.UserBean;

class AccountTextWatcher implements TextWatcher {
	final Login activity;
	AccountTextWatcher(Login activity){
		this.activity = activity;
	}

	@Override
	public void onTextChanged(CharSequence cs, int start, int before, int count) {

	}

	@Override
	public void beforeTextChanged(CharSequence cs, int start, int count, int after) {

	}

	@Override
	public void afterTextChanged(Editable editable) {
		if (activity.accountPopup != null && activity.accountPopup.isShowing()) {
			activity.isRootActivity();
		}
		try {
			// The DbUtils instance is created on first use and kept on the activity, so
			// Login.saveLoginInfo reuses the same instance.
			if (activity.dbUtils == null) {
				activity.dbUtils = DbUtils.create(activity.context);
			}
			UserBean userBean = (UserBean) activity.dbUtils.a(com.lidroid.xutils.db.b.g
					.a(UserBean.class).a("uName", "=", activity.accountInput.getText()));
			if (userBean != null) {
				activity.passwordInput.setText(userBean.getuPass());
			} else {
				activity.passwordInput.setText("");
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
}
