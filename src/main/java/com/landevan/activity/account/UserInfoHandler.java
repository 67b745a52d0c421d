/*
 * Applies personal-info results on the fragment's thread. what 1 marks the nickname changed, opens
 * the details screen with personInfo, and shows the nickname if set. 2 shows a retry toast, 3
 * shows or hides the nickname, and 4 hides it.
 */
package com.landevan.activity.account;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;

import com.landevan.utils.ToastUtils;

class UserInfoHandler extends Handler {

    final PersonalInfoFragment owner;

    UserInfoHandler(PersonalInfoFragment owner) {
        this.owner = owner;
    }

    @Override
    public void handleMessage(Message message) {
        // This runs before the switch, so every message, including an unknown one, closes a
        // showing loading dialog.
        if (owner.loadingDialog != null && owner.loadingDialog.isShowing()) {
            owner.loadingDialog.dismiss();
        }

        switch (message.what) {
            case 1:

                owner.nicknameChanged = true;
                Intent intent = new Intent();
                intent.setClass(owner.getActivity(), AccoutDetailsActivity.class);
                // personInfo was filled by applyPersonInfo before what 1 was sent, and it travels
                // to the details screen as an extra.
                intent.putExtra("personalBean", owner.personInfo);

                owner.getActivity().startActivity(intent);
                // An empty nickname leaves the view as it was here, whereas case 3 hides it.
                if (!TextUtils.isEmpty(owner.personInfo.getNickname())) {
                    owner.nicknameView.setVisibility(View.VISIBLE);
                    owner.nicknameView.setText(owner.personInfo.getNickname());
                    owner.nicknameView.invalidate();
                }
                break;

            case 2:
                ToastUtils.showToast(owner.getActivity(), "可能是因为网络原因,操作失败，请重试");
                break;

            case 3:
                if (!TextUtils.isEmpty(owner.personInfo.getNickname())) {
                    owner.nicknameView.setVisibility(View.VISIBLE);
                    owner.nicknameView.setText(owner.personInfo.getNickname());
                    owner.nicknameView.invalidate();
                } else {
                    owner.nicknameView.setVisibility(View.GONE);
                }
                break;

            case 4:

                owner.nicknameView.setVisibility(View.GONE);
                break;
        }
    }
}
