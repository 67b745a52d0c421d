/*
 * Toggles select-all over the app's top list of records, then redraws the adapter so the
 * checkboxes follow.
 */
package com.landevan.activity.dialing;

import android.content.Context;
import android.view.View;
import android.widget.Toast;

import com.landevan.bean.CallLogBean;

import java.util.List;

class SelectAllListener implements View.OnClickListener {
	final CallLogAdapter adapter;
	final Context context;
    SelectAllListener(CallLogAdapter a, Context c) {
        adapter = a;
        context = c;
    }
    public void onClick(View v) {
        List<CallLogBean> callLogs = adapter.app.getTopList();
        // If every top-list record is already selected, the whole selection is cleared, including
        // anything outside that list; an empty top list always takes this branch. Otherwise only
        // the missing records are added, so none is added twice.
        if (adapter.selectedItems.containsAll(callLogs)) {
            adapter.selectedItems.clear();
            Toast.makeText(context, "取消全选", Toast.LENGTH_SHORT).show();
        } else {
            for (CallLogBean log : callLogs) {
                if (!adapter.selectedItems.contains(log)) {
                    adapter.selectedItems.add(log);
                }
            }
            Toast.makeText(context, "全选", Toast.LENGTH_SHORT).show();
        }
        adapter.notifyDataSetChanged();
    }
}
