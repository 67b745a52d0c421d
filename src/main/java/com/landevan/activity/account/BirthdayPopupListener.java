/*
 * Shows the date picker popup for the birthday field. It binds a new confirm listener to the
 * picker's OK button on each opening.
 */
package com.landevan.activity.account;

import android.view.View;
import android.widget.PopupWindow;

/**
 * 生日选择
 */
class BirthdayPopupListener implements View.OnClickListener {
    final AccoutDetailsActivity activity;

    BirthdayPopupListener(AccoutDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // A new popup wraps the same date picker view each time, replacing the activity's popup
        // reference that the confirm listener later dismisses.
        activity.popupWindow = new PopupWindow(activity.datePickerView, -1, -1);
        activity.popupWindow.setOutsideTouchable(false);
        activity.popupWindow.showAtLocation(view, 80, 0, 0);
        // The listener receives this object so it can reach the activity and its pickers.
        activity.datePickerOkButton
                .setOnClickListener(new BirthdayConfirmListener(this));
    }
}
