/*
 * Turns the dial request's reply into messages for the fragment's handler, so the view changes run
 * in DialingHandler on the handler's thread.
 */
package com.landevan.activity.dialing;

import android.os.Message;
import android.util.Log;

import com.landevan.net.ResponseCallback;

class DialingCallback implements ResponseCallback {
	final DialingFragment fragment;
    DialingCallback(DialingFragment f) {
    	fragment = f;
    }
    /**
     * A network failure posts code 2 with a fixed text.
     */
    public void onError(Exception paramException) {
        Message localMessage = new Message();
        localMessage.what = 2;
        localMessage.obj = "连接失败，请检查手机网络！";
        fragment.handler.sendMessage(localMessage);
        paramException.printStackTrace();
    }

    public void onResult(String paramString) {
        Log.d("dialing", paramString);
        if (paramString != null && !"".equals(paramString)) {
            // A leading 0 means success (code 1) and any other first character means failure (code
            // 2). The text after the first two characters becomes obj, so "0xdone" sends code 1
            // with "done". A null or empty reply posts nothing.
            if (paramString.substring(0, 1).equals("0")) {
                Message localMessage = new Message();
                localMessage.what = 1;
                localMessage.obj = paramString.substring(2, paramString.length());
                fragment.handler.sendMessage(localMessage);
            } else {
                Message localMessage = new Message();
                localMessage.what = 2;
                localMessage.obj = paramString.substring(2, paramString.length());
                fragment.handler.sendMessage(localMessage);
            }
        }
    }
}
