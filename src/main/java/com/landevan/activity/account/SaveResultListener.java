/*
 * Turns the profile save reply into a handler message. The first character chooses success (0) or
 * failure. The text from index 2 onward is the message shown.
 */
package com.landevan.activity.account;

import android.os.Message;

import com.landevan.net.ResponseCallback;

/**
 * 保存 回调
 */
class SaveResultListener implements ResponseCallback {
    final AccoutDetailsActivity activity;

    SaveResultListener(AccoutDetailsActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public void onResult(String s)
    {
        // The navigation helper's loading state is closed before the reply is examined, on every
        // path.
        activity.getNavHelper().dismiss();
        // A null or empty reply posts no message, so the activity stays open.
        if(s != null && !"".equals(s))
        {
            // For example, "0|saved" sends what 1 with "saved", and "1|bad" sends what 2 with
            // "bad". The separator character at index 1 is skipped whatever it is.
            if(s.substring(0, 1).equals("0"))
            {
                Message message1 = new Message();
                message1.what = 1;
                message1.obj = s.substring(2, s.length());
                activity.handler.sendMessage(message1);
            } else
            {
                Message message = new Message();
                message.what = 2;
                message.obj = s.substring(2, s.length());
                activity.handler.sendMessage(message);
            }
        }
    }

    @Override
    public void onError(Exception exception)
    {
        activity.getNavHelper().dismiss();
        Message message = new Message();
        message.what = 2;
        // Network failures reuse code 2, so the handler closes the activity after showing this
        // text.
        message.obj = "保存失败";
        activity.handler.sendMessage(message);
        exception.printStackTrace();
    }
}
