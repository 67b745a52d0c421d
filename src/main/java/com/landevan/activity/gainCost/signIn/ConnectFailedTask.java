/*
 * Runnable posted to the activity's handler when history loading fails; it hides the loading
 * dialog and shows a connection-failure toast.
 */
package com.landevan.activity.gainCost.signIn;

import com.landevan.utils.ToastUtils;

class ConnectFailedTask implements Runnable {

    final LoadHistoryCallback callback;

    ConnectFailedTask(LoadHistoryCallback callback) {
        this.callback = callback;
    }

    @Override
    public void run() {
        callback.activity.loadingDialog.dismiss();
        ToastUtils.showQuickToast(callback.activity, "连接失败，请稍后再试！");
    }
}
