package com.landevan.base;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * A dialog with a title, a content view and up to two buttons (cancel and confirm). A button
 * whose text is null is left out; a button's listener is called on its click.
 */
public class ConfirmDialog extends Dialog {

	public ConfirmDialog(Context context, int theme, String title, View content,
			View.OnClickListener cancelListener, View.OnClickListener okListener,
			String cancelText, String okText) {
		super(context, theme);
		LinearLayout root = new LinearLayout(context);
		root.setOrientation(LinearLayout.VERTICAL);
		TextView titleView = new TextView(context);
		titleView.setText(title);
		titleView.setTextSize(18.0F);
		root.addView(titleView);
		root.addView(content);
		LinearLayout buttons = new LinearLayout(context);
		addButton(buttons, cancelText, cancelListener);
		addButton(buttons, okText, okListener);
		root.addView(buttons);
		setContentView(root, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
				ViewGroup.LayoutParams.WRAP_CONTENT));
	}

	private void addButton(LinearLayout buttons, String text, View.OnClickListener listener) {
		if (text == null) {
			return;
		}
		Button button = new Button(getContext());
		button.setText(text);
		button.setOnClickListener(listener);
		buttons.addView(button, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1.0F));
	}
}
