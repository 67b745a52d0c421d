/*
 * Applies save results on the details screen. A success toasts, stores the new nickname and
 * signature in prefs and closes the activity. A failure toasts and closes. Other message codes are
 * ignored.
 */
package com.landevan.activity.account;

import android.os.Handler;
import android.os.Message;

import com.landevan.utils.ToastUtils;

/**
 * 保存 handler
 */
class ProfileSaveHandler extends Handler {
    final AccoutDetailsActivity activity;

    ProfileSaveHandler(AccoutDetailsActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message message) {
        switch (message.what) {
        case 1:
            // The nickname and signature are read from personalBean, so it must already hold the
            // saved values.
            ToastUtils.showToast(activity.contextRef.get(), message.obj.toString());
            activity.prefs.putString("nick_name", activity.personalBean.getNickname());
            activity.prefs.putString("qian_ming",activity.personalBean.getSignature());
            activity.prefs.commit();
            activity.finish();
            break;
        // Code 2 comes from both server failures and network errors in SaveResultListener.
        case 2:
            ToastUtils.showToast(activity.contextRef.get(), message.obj.toString());
            activity.finish();
            break;
        }
    }
}
