/*
 * Opens the gender choice popup, preselects the radio button that matches the current gender text,
 * and binds a confirm listener to the sheet's button.
 */
package com.landevan.activity.account;

import android.view.View;
import android.widget.PopupWindow;

import com.landevan.R;

/**
 * 点击 性别
 */
class GenderPopupListener implements View.OnClickListener {
	final AccoutDetailsActivity activity;

    GenderPopupListener(AccoutDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.popupWindow = new PopupWindow(activity.sexSheetView, -1, -1);
        activity.popupWindow.setOutsideTouchable(false);
        activity.popupWindow.showAtLocation(view, 80, 0, 0);
        // Only an exact match on the male text (after trimming) preselects male; empty or any
        // other text preselects female.
        if ("男".equals(activity.sexText.getText().toString().trim())) {
            activity.genderGroup.check(R.id.male);
        } else {
            activity.genderGroup.check(R.id.female);
        }
        // Each opening installs a new confirm listener, replacing the one from the previous
        // opening.
        activity.sexConfirmButton.setOnClickListener(new GenderConfirmListener(this));
    }
	
}
