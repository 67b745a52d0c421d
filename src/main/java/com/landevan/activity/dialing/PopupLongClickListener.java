/*
 * On a long press, builds a fresh popup menu for the record, shows it below the anchor row and
 * toggles the adapter's edit mode.
 */
package com.landevan.activity.dialing;

import android.view.View;

import com.landevan.bean.CallLogBean;
import com.landevan.utils.DensityUtils;

class PopupLongClickListener implements View.OnLongClickListener {
	final CallLogBean callLog;
	final View anchorView;
	final CallLogAdapter adapter;
	
    PopupLongClickListener(CallLogAdapter a, final CallLogBean log, View v) {
        adapter = a;
        callLog = log;
        anchorView = v;
    }

    public boolean onLongClick(View v) {
        adapter.popupWindow = adapter.createPopupMenu(callLog);
        if (!adapter.popupWindow.isShowing()) {
            // Subtracts half of 65 dp from half the anchor width. With a 720 px anchor and dip2px
            // returning 130, offsetX is 360 - 65 = 295, and -30 lifts the popup 30 px.
            int offsetX = anchorView.getMeasuredWidth() / 2
                    - DensityUtils.dip2px(adapter.context,
                            65.0F) / 2;
            adapter.popupWindow.showAsDropDown(anchorView, offsetX, -30);
        }
        adapter.toggleEditMode();
        // Returning true consumes the long press.
        return true;
    }

}
