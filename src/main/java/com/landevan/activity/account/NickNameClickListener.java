/*
 * Opens the nickname editing screen, passing the nickname currently shown on the details screen.
 */
package com.landevan.activity.account;

import android.content.Intent;
import android.view.View;

/**
 * 点击 昵称
 */
class NickNameClickListener implements View.OnClickListener {
	
	final AccoutDetailsActivity activity;

    NickNameClickListener(AccoutDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        Intent intent = new Intent(activity, com.landevan.activity.account.SetNickName.class);
        // The extra key "nickName" is what SetNickName must read to prefill its field.
        intent.putExtra("nickName", activity.nicknameText.getText().toString());
        activity.startActivity(intent);
    }
}
