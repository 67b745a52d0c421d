/*
 * Deletes every selected record through the adapter's deleteCallLogs, one call per record, then
 * toggles edit mode and shows a toast.
 */
package com.landevan.activity.dialing;

import android.content.Context;
import android.view.View;
import android.widget.Toast;

import com.landevan.bean.CallLogBean;

class DeleteSelectedListener implements View.OnClickListener {
	final CallLogAdapter adapter;
	final Context context;
    DeleteSelectedListener(CallLogAdapter a, Context c) {
        adapter = a;
        context = c;
    }

    public void onClick(View v) {
        for (CallLogBean selectedLog : adapter.selectedItems) {
            adapter.deleteCallLogs(selectedLog);
        }
        adapter.toggleEditMode();
        Toast.makeText(context, "删除选中", Toast.LENGTH_SHORT).show();
    }
}
