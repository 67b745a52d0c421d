/*
 * Centered progress dialog built from the loading_dialog layout with the LoadingDialog style.
 * Every create call builds a new dialog, and setMessage changes the text of its message view.
 */
package com.landevan.activity.login;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.landevan.R;

/**
 * 自定义“加载中”进度提示框
 * 
 */
public class LoadingDialog extends Dialog {
	private Context context = null;
	private static LoadingDialog instance = null;
	/**
	 * Static, so it always points at the message view of the dialog from the latest create call,
	 * whichever instance setMessage is called on.
	 */
	private static TextView messageText;

	public LoadingDialog(Context context, int theme) {
		super(context, theme);
		this.context = context;
	}

	public static LoadingDialog create(Context context) {
		instance = new LoadingDialog(context,
				R.style.LoadingDialog);
		instance.getWindow().getAttributes().gravity = Gravity.CENTER;
		View layoutView = LayoutInflater.from(context).inflate(
				R.layout.loading_dialog, null);
		messageText = (TextView) layoutView.findViewById(R.id.message);
		instance.setContentView(layoutView);
		return instance;
	}

	public void setMessage(String msg) {
		messageText.setText(msg);
	}
}
