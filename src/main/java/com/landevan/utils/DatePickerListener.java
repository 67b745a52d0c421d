package com.landevan.utils;

import android.content.Context;
import android.os.Handler;
import android.view.View;
import android.widget.TextView;

import com.landevan.R;

/**
 * Opens the wheel date picker on the date the text view shows (":yyyy-MM-dd"); the picked date
 * goes to the handler as message what with obj "yyyy-MM-dd".
 */
public class DatePickerListener implements View.OnClickListener {
	private final int what;
	private final TextView dateView;
	private final Context context;
	private final Handler handler;

	public DatePickerListener(int what, TextView dateView, Context context, Handler handler) {
		this.what = what;
		this.dateView = dateView;
		this.context = context;
		this.handler = handler;
	}

	@Override
	public void onClick(View v) {
		new WheelDatePickerDialog(context, R.style.dialog, what, dateView.getText().toString(), handler).show();
	}
}
