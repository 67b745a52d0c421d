/*
 * If the fragment's loading dialog is still showing, shows a weak-network toast and dismisses the
 * dialog; otherwise it does nothing.
 */
package com.landevan.activity.account;

import com.landevan.utils.ToastUtils;

class NetworkErrorRunnable implements Runnable {

    final PersonalInfoFragment owner;

    NetworkErrorRunnable(PersonalInfoFragment owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        if (owner.loadingDialog != null && owner.loadingDialog.isShowing()) {
            ToastUtils.showToast(owner.getActivity(), "网络有点不给力哦");
            owner.loadingDialog.dismiss();
        }
    }
}
