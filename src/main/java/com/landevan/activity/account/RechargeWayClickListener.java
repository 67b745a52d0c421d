/*
 * Opens a recharge method by list position. 0 starts RechargeByHiTalkActivity with empty
 * accountNum and password extras. 1 starts NewRechargeOnline with MyApplication.shareTitle as
 * appuserid. Other positions build the intent but start nothing.
 */
package com.landevan.activity.account;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.landevan.base.MyApplication;

class RechargeWayClickListener implements AdapterView.OnItemClickListener {

    final RechargeWay owner;

    RechargeWayClickListener(RechargeWay owner) {
        this.owner = owner;
    }

    @Override
    public void onItemClick(AdapterView<?> arg0, View arg1, int id, long arg3) {
        Intent intent = new Intent();
        switch (id) {
            case 0:
                intent.setClass(owner, RechargeByHiTalkActivity.class);
                intent.putExtra("accountNum", "");
                intent.putExtra("password", "");
                owner.startActivity(intent);
                break;
            case 1:
                intent.setClass(owner, NewRechargeOnline.class);
                intent.putExtra("appuserid", MyApplication.shareTitle);
                owner.startActivity(intent);
                break;
        }

    }
}
