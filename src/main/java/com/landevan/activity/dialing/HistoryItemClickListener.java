/*
 * Tapping a row in CallLog_Details opens a confirmation dialog. Its positive button deletes the
 * record at the tapped position through DeleteCallLogListener; its negative button only dismisses
 * the dialog through CancelDialogListener.
 */
package com.landevan.activity.dialing;

import android.view.View;
import android.widget.AdapterView;

import com.landevan.view.MessageDialogBuilder;

class HistoryItemClickListener implements AdapterView.OnItemClickListener {
	final CallLog_Details details;
    HistoryItemClickListener(CallLog_Details dtl) {
    	details = dtl;
    }
    public void onItemClick(AdapterView<?> parent, View view, int position,
            long id) {
        MessageDialogBuilder localMessageDialogBuilder = new MessageDialogBuilder(details);
        localMessageDialogBuilder.setMessage("温馨提示!");
        localMessageDialogBuilder.setTitle("您是否要删除该条通话记录?");
        localMessageDialogBuilder.setPositiveButton("确定",
                new DeleteCallLogListener(this, position));
        localMessageDialogBuilder.setNegativeButton("取消",
                new CancelDialogListener(this));
        localMessageDialogBuilder.create().show();
    }
}
