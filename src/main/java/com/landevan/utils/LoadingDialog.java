/*
 * A progress dialog that cannot be cancelled and shows a caller-supplied message in the msg view
 * of circular_progress_bar_dialog.
 */
package com.landevan.utils;

import android.app.AlertDialog;
import android.content.Context;
import android.os.Bundle;
import android.widget.TextView;

import com.landevan.R;

public class LoadingDialog extends AlertDialog {
	private TextView titleView;
	/**
	 * Both constructors overwrite this default, so it is never shown as it stands.
	 */
	private String message = "加载中....";
	private Context context;

	public LoadingDialog(Context context, int theme, String message) {
		super(context, theme);
		this.context = context;
		this.message = message;
		setCancelable(false);
	}

	public LoadingDialog(Context context, String message) {
		super(context);
		this.context = context;
		this.message = message;
		setCancelable(false);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.circular_progress_bar_dialog);
		titleView = (TextView) findViewById(R.id.msg);
		// The message is applied only here, and nothing changes it afterwards.
		titleView.setText(message);
	}
}
