/*
 * Opens CallLog_Details for one call record when clicked. It passes the record itself under
 * callLogBean with a true isCallLog flag and starts the screen from the adapter's context.
 */
package com.landevan.activity.dialing;

import android.content.Intent;
import android.view.View;

import com.landevan.bean.CallLogBean;

class CallLogDetailsListener implements View.OnClickListener {
	final CallLogAdapter adapter;
	final CallLogBean callLog;
    CallLogDetailsListener(CallLogAdapter a, CallLogBean b) {
        adapter = a;
        callLog = b;
    }
    public void onClick(View v) {
        Intent localIntent = new Intent();
        localIntent.putExtra("callLogBean", this.callLog);
        localIntent.putExtra("isCallLog", true);
        localIntent.setClass(adapter.context,
                CallLog_Details.class);
        adapter.context.startActivity(localIntent);
    }
}
