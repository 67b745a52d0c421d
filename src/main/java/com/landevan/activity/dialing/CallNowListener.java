/*
 * Places a call to the record's number when clicked. It first logs a doCall analytics event
 * through MobclickAgent, then hands the record's name and number to CallHelper.doCall.
 */
package com.landevan.activity.dialing;

import android.view.View;

import com.umeng.analytics.MobclickAgent;
import com.landevan.bean.CallLogBean;
import com.landevan.utils.CallHelper;

class CallNowListener implements View.OnClickListener {
	private final CallLogBean callLog;
	final CallLogAdapter adapter;

    public CallNowListener(CallLogAdapter a, CallLogBean log) {
        adapter = a;
        callLog = log;
    }

    @Override
    public void onClick(View v) {
        MobclickAgent.onEvent(adapter.context, "doCall");
        CallHelper.doCall(adapter.context,
                callLog.getName(), callLog.getNumber());
    }
}
