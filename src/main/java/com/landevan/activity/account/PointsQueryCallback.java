package com.landevan.activity.account;

import android.os.Message;

import com.landevan.bean.PointsInfo;
import com.landevan.net.ResponseCallback;

/**
 * The account tab's points query: as BalanceQueryCallback, but the points go to the tab's own line
 * (BalanceHandler 3, or 4 when there are none).
 */
class PointsQueryCallback implements ResponseCallback {

    final PersonalInfoFragment owner;

    PointsQueryCallback(PersonalInfoFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onResult(String result) {
        Message message = new Message();
        message.what = 4;
        if (result != null && result.startsWith("0")) {
            String[] temp = result.substring(2).split(";");
            if (temp.length > 6) {
                PointsInfo bean = new PointsInfo();
                bean.setPoint(temp[6]);
                message.what = 3;
                message.obj = bean;
            }
        }
        owner.mainHandler.sendMessage(message);
    }

    @Override
    public void onError(Exception e) {
        Message message = new Message();
        message.what = 4;
        owner.mainHandler.sendMessage(message);
        e.printStackTrace();
    }
}
