package com.landevan.activity.login;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

class PasswordTextWatcher implements TextWatcher {

    final PsdFindActivity activity;

    PasswordTextWatcher(PsdFindActivity activity) {
        this.activity = activity;
    }

    @Override
    public void beforeTextChanged(CharSequence arg, int start, int before, int count) {
    }

    @Override
    public void onTextChanged(CharSequence arg, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable edit) {
        if (edit == null || edit.toString().trim().equals("")) {
            activity.pwdHintText.setVisibility(View.VISIBLE);
        } else {
            activity.pwdHintText.setVisibility(View.GONE);
        }
    }
}
