/*
 * Writes the chosen birthday into the details screen and closes the picker popup. It reaches the
 * activity through the popup listener that created it.
 */
package com.landevan.activity.account;

import android.view.View;

/**
 * 确认 生日选择 接收器
 */
class BirthdayConfirmListener implements View.OnClickListener  {
	final BirthdayPopupListener popupListener;
	
    @Override
    public void onClick(View v) 
    {
    	// The year picker's value is an offset from 1956, and month and day are zero-based. For
    	// example, values 30, 4 and 9 give "1986-5-10", without zero padding.
    	popupListener.activity.birthdayText.setText(
                (new StringBuilder()).append(1956 + popupListener.activity.yearPicker.getValue()).append("-").append((1) + popupListener.activity.monthPicker.getValue()).append("-").append((1) + popupListener.activity.dayPicker.getValue()).toString());
    	// Dismisses the popup that BirthdayPopupListener stored on the activity.
    	popupListener.activity.popupWindow.dismiss();
    }
	
	BirthdayConfirmListener(BirthdayPopupListener popupListener)
    {
        this.popupListener = popupListener;
    }
}
