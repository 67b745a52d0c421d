package com.landevan.view;

import android.app.Dialog;
import android.content.Context;
import android.view.Window;

/** The untitled dialog that MessageDialogBuilder fills with its message and buttons. */
public class MessageDialog extends Dialog {

	public MessageDialog(Context context) {
		super(context);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
	}
}
