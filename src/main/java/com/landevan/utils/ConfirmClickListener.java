/*
 * Reports the picked date by sending the dialog's handler a message whose what is messageWhat and
 * whose object is the year, month and day fields joined by dashes, then closes the dialog.
 */
package com.landevan.utils;

import android.view.View;

/**
 * 日期选择确定监听事件

 * ConfirmClickListener
 *
 */
class ConfirmClickListener implements
		android.view.View.OnClickListener {
	final WheelDatePickerDialog dialog;
	
	ConfirmClickListener(WheelDatePickerDialog wheeldatepickerdialog)
	{
		dialog = wheeldatepickerdialog;
	}

	@Override
	public void onClick(View view) {
		// 在此处处理时间选择结果，并消失此dialog
		dialog.handler.obtainMessage(dialog.messageWhat, 
				(new StringBuilder()).append(dialog.year).append("-").append(dialog.month)
				.append("-").append(dialog.day).toString()).sendToTarget();
		
		// Runs after the message is queued, so fields "2015", "03" and "07" have already been sent
		// as "2015-03-07".
		dialog.dismiss();
	}
}
