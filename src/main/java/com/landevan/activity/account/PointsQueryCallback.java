package com.landevan.activity.account;

import com.landevan.bean.PointsInfo;
import com.landevan.net.ResponseCallback;

/**
 * 积分查询回调: 成功发 3 (积分), 失败发 4
 */
class PointsQueryCallback implements ResponseCallback {

    final PersonalInfoFragment owner;

    PointsQueryCallback(PersonalInfoFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onResult(String result) {
        if (result != null && result.startsWith("0")) {
            String[] temp = result.substring(2).split(";");
            PointsInfo bean = new PointsInfo();
            if (temp.length > 4) {
                bean.setBalance(temp[4]);
            }
            if (temp.length > 6) {
                bean.setPoint(temp[6]);
            }
            owner.mainHandler.obtainMessage(3, bean).sendToTarget();
        } else {
            owner.mainHandler.sendEmptyMessage(4);
        }
    }

    @Override
    public void onError(Exception e) {
        owner.mainHandler.sendEmptyMessage(4);
        e.printStackTrace();
    }
}
