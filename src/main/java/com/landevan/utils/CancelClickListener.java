/*
 * Closes the date picker dialog without sending any date to its handler, unlike
 * ConfirmClickListener.
 */
package com.landevan.utils;

import android.view.View;

/**
 * 日期选择取消监听事件

 * CancelClickListener
 *
 */
class CancelClickListener implements android.view.View.OnClickListener {
    final WheelDatePickerDialog dialog;

    CancelClickListener(WheelDatePickerDialog wheeldatepickerdialog)
    {
        dialog = wheeldatepickerdialog;
    }

    @Override
    public void onClick(View view)
    {
        dialog.dismiss();
    }
}
