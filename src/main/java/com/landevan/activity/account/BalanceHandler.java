/*
 * Applies balance and points results on the fragment's thread, keyed by message.what. 1 opens the
 * balance screen with the parsed PointsInfo; 2 and 5 dismiss the loading dialog and show a failure
 * toast; 3 stores the points and shows them; 4 clears the points text.
 */
package com.landevan.activity.account;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;

import com.landevan.bean.PointsInfo;
import com.landevan.utils.ToastUtils;

class BalanceHandler extends Handler {

    final PersonalInfoFragment owner;

    BalanceHandler(PersonalInfoFragment owner) {
        this.owner = owner;
    }

    @Override
    public void handleMessage(Message message) {
        switch (message.what) {
            case 1:
                PointsInfo bean = (PointsInfo) message.obj;
                Intent intent = new Intent();
                intent.putExtra("balanceBean", bean);
                // Passes the hosting activity's isoem extra through unchanged; it is null when
                // that activity was started without it.
                intent.putExtra("isoem", owner.getActivity().getIntent().getStringExtra("isoem"));
                intent.setClass(owner.getActivity(), AccountBalanceActivity.class);
                owner.getActivity().startActivity(intent);
                break;

            case 2:

                owner.loadingDialog.dismiss();
                ToastUtils.showToast(owner.getActivity(), "抱歉，查询余额失败");
                break;

            case 3:

                owner.pointsInfo = (PointsInfo) message.obj;
                // The bean is kept on the fragment, and the label reads "points:" followed by
                // getPoint().
                owner.pointsView.setText("积分:" + owner.pointsInfo.getPoint());
                break;

            case 4:

                owner.pointsView.setText("");
                break;

            case 5:

                owner.loadingDialog.dismiss();
                ToastUtils.showToast(owner.getActivity(), "查询失败，请检查您的网络");
                break;
        }
    }
}
