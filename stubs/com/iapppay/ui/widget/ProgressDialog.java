/* Stand-in for the iapppay SDK's progress dialog (com.iapppay.ui.widget.ProgressDialog): a plain
   dialog with a message. The app never calls show() on it, so it shows as it is made. */
package com.iapppay.ui.widget;

import android.content.Context;

public class ProgressDialog extends android.app.ProgressDialog {
	public ProgressDialog(Context context, String message) {
		super(context);
		setMessage(message);
		show();
	}
}
