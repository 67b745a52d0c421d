/*
 * Confirms deletion of one record from the CallLog_Details list. It finds the matching row in the
 * system call log and deletes it, then drops the same position from the screen's list and
 * refreshes the adapter.
 */
package com.landevan.activity.dialing;

import android.content.ContentResolver;
import android.content.DialogInterface;
import android.database.Cursor;
import android.provider.CallLog;

import com.landevan.bean.CallLogBean;
import com.landevan.utils.ToastUtils;

class DeleteCallLogListener implements DialogInterface.OnClickListener {
	final HistoryItemClickListener parent;
	final int position;
    DeleteCallLogListener( HistoryItemClickListener p, int pos) {
    	parent = p;
        position = pos;
    }
    public void onClick(DialogInterface dialog, int which) {
        CallLogBean log = (CallLogBean) parent.details.callLogAdapter
                .getItem(position);
        ContentResolver localContentResolver = parent.details
                .getContentResolver();
        // Only rows with the record's number are fetched, and each is then checked against the
        // record's id. If that number has rows with ids 40, 42 and 45 and the record id is 42,
        // only row 42 is deleted.
        Cursor localCursor = localContentResolver.query(CallLog.Calls.CONTENT_URI,
                new String[] {CallLog.Calls._ID}, "number=?",
                new String[] {log.getNumber()}, null);
        localCursor.moveToFirst();
        int i = 0;
        while (i < localCursor.getCount()) {
            localCursor.moveToPosition(i);
            int id = localCursor.getInt(localCursor
                    .getColumnIndex(CallLog.Calls._ID));
            if (id == log.getId()) {
                // Column 0 is _ID, because the projection holds only that column.
                int n = localCursor.getInt(0);
                localContentResolver.delete(
                        CallLog.Calls.CONTENT_URI, "_id=?",
                        new String[] {"" + n});
                // position indexes both callLogs and the adapter, so the two must keep the same
                // order.
                parent.details.callLogs.remove(position);
                parent.details.callLogAdapter.notifyDataSetChanged();
                ToastUtils.showToast(parent.details,
                        "该条通话记录已经删除");
                dialog.dismiss();
            }
            i++;
        }
        localCursor.close();
    }
}
