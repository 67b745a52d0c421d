/*
 * Parses a user-info reply into the fragment with applyPersonInfo, then sends updateHandler what 1
 * to open the details screen. A null reply, a reply not starting with "0", or an error sends what
 * 2 instead.
 */
package com.landevan.activity.account;

import android.os.Message;

import com.landevan.net.ResponseCallback;

class UserInfoCallback implements ResponseCallback {

    final PersonalInfoFragment owner;

    UserInfoCallback(PersonalInfoFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onResult(String result) {
        if (result != null && result.startsWith("0")) {
            System.out.println("gerenxinxi--->" + result);
            String rest = result.substring(2, result.length());
            // Fields start after the status character and one separator. The -1 limit keeps
            // trailing empty fields, so positions stay fixed.
            String[] temp = rest.split(",", -1);
            PersonalInfoFragment.applyPersonInfo(owner, temp);
            Message message = new Message();
            message.what = 1;
            owner.updateHandler.sendMessage(message);
        } else {
            Message message = new Message();
            message.what = 2;
            owner.updateHandler.sendMessage(message);
        }
    }

    @Override
    public void onError(Exception e) {
        Message message = new Message();
        message.what = 2;
        owner.updateHandler.sendMessage(message);
        e.printStackTrace();
    }
}
