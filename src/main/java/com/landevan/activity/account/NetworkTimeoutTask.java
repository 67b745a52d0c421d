/*
 * Delayed timeout action for the backups screen. It acts only if the progress dialog is still up.
 */
package com.landevan.activity.account;


import com.landevan.utils.ToastUtils;

/**
 * 网络请求超时 关闭进度框并提示
 */
class NetworkTimeoutTask implements Runnable {
    final BackUpsActivity activity;

    NetworkTimeoutTask(BackUpsActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public void run()
    {
        // If a reply already closed the dialog, this run does nothing, so a late timeout shows no
        // toast.
        if(activity.progressDialog != null && activity.progressDialog.isShowing())
        {
            ToastUtils.showToast(activity.contextRef.get(), "网络有点不给力哦");
            activity.progressDialog.dismiss();
        }
    }
}
