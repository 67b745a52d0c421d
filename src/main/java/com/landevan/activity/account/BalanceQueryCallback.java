/*
 * Parses the balance-query reply and hands the outcome to the fragment's mainHandler: a parsed
 * PointsInfo as what 1, a rejected query as what 2, and a request error as what 5. On any result,
 * the loading dialog is dismissed first.
 */
package com.landevan.activity.account;

import android.os.Message;

import com.landevan.bean.PointsInfo;
import com.landevan.net.ResponseCallback;

class BalanceQueryCallback implements ResponseCallback {

    final PersonalInfoFragment owner;

    BalanceQueryCallback(PersonalInfoFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onResult(String result) {
        if (owner.loadingDialog != null && owner.loadingDialog.isShowing()) {
            owner.loadingDialog.dismiss();
        }

        // A null or empty reply sends no message, so the screen stays as it is.
        if (result != null && !"".equals(result)) {
            // The first character is the status. "0" means success, and the payload starts at
            // index 2, after one separator character.
            if (result.substring(0, 1).equals("0")) {
                PointsInfo bean = new PointsInfo();
                String rest = result.substring(2, result.length());
                // Fields are split by semicolons in fixed order: min, sms, flow, rent, balance,
                // then point at index 6; index 5 is skipped. For "0:10;5;300;20;8.5;x;120", point
                // is "120". Missing trailing fields leave those properties unset.
                String[] temp = rest.split(";");
                if (temp.length > 0) {
                    bean.setMin(temp[0]);
                }
                if (temp.length > 1) {
                    bean.setSms(temp[1]);
                }
                if (temp.length > 2) {
                    bean.setFlow(temp[2]);
                }
                if (temp.length > 3) {
                    bean.setRent(temp[3]);
                }
                if (temp.length > 4) {
                    bean.setBalance(temp[4]);
                }
                if (temp.length > 6) {
                    bean.setPoint(temp[6]);
                }

                Message message = new Message();
                message.what = 1;
                message.obj = bean;
                owner.mainHandler.sendMessage(message);
            } else {
                Message message = new Message();
                message.what = 2;
                message.obj = null;
                owner.mainHandler.sendMessage(message);
            }
        }
    }

    @Override
    public void onError(Exception e) {
        Message message = new Message();
        message.what = 5;
        message.obj = null;
        owner.mainHandler.sendMessage(message);
        e.printStackTrace();
    }
}
