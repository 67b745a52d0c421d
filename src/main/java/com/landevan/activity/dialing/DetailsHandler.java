/*
 * Handles messages for CallLog_Details. Code 1 empties its callLogs list, since removeAll of the
 * list itself clears every entry, and refreshes the adapter; other codes do nothing.
 */
package com.landevan.activity.dialing;

import android.os.Handler;
import android.os.Message;

class DetailsHandler extends Handler {
	final CallLog_Details details;
    DetailsHandler(CallLog_Details dtl) {
    	super();
    	details = dtl;
    }
    public void handleMessage(Message paramMessage) {
        super.handleMessage(paramMessage);
        if (paramMessage.what == 1) {
        	details.callLogs
                    .removeAll(details.callLogs);
        	details.callLogAdapter.notifyDataSetChanged();
        }
    }
}
