/*
 * Toggles a row's checkbox when tapped and keeps the adapter's selection in step, adding or
 * removing the whole same-number group of the tapped record at once.
 */
package com.landevan.activity.dialing;

import android.view.View;
import android.widget.CheckBox;

import com.landevan.R;
import com.landevan.bean.CallLogBean;

import java.util.List;

class ItemCheckListener implements View.OnClickListener {
	private final CallLogBean callLog;
	final CallLogAdapter adapter;
	
    public ItemCheckListener(CallLogAdapter a, CallLogBean log) {
        adapter = a;
        callLog = log;
    }

    @Override
    public void onClick(View v) {
        CheckBox checkBox = (CheckBox) v.findViewById(R.id.item_select);
        boolean isSelected = checkBox.isChecked();
        List<CallLogBean> sameLogs = callLog
                .getSameLogs();

        // The state before flipping decides: if the box was checked, a group of 3 logs is removed
        // together; if it was unchecked, all 3 are added.
        if (isSelected) {
            for (CallLogBean sameLog : sameLogs) {
                adapter.selectedItems.remove(sameLog);
            }
        } else {
            for (CallLogBean sameLog : sameLogs) {
                adapter.selectedItems.add(sameLog);
            }
        }
        checkBox.setChecked(!isSelected);
    }
}
