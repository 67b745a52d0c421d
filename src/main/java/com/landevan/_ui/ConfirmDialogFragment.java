package com.landevan._ui;

import com.landevan.R;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

/**
 * When the system recreates this fragment it uses the empty constructor, so title, message and
 * listener are null from then on.
 */
@SuppressLint("ValidFragment")
public class ConfirmDialogFragment extends DialogFragment implements
		View.OnClickListener {
	private String message;
	private String title;
	private TextView messageView;
	private TextView titleView;
	private TextView confirmButton;
	private View.OnClickListener listener;
	
	public ConfirmDialogFragment() {
				
	}
	public ConfirmDialogFragment(String title, String message,
			View.OnClickListener listener) {
		this.title=title;
		this.message = message;
		this.listener = listener;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		// 对话框布局
		View dialogView = inflater.inflate(R.layout.root_base_dialog, container, false);
		bindViews(dialogView);
		return dialogView;
	}

	private void bindViews(View dialogView) {
		// 消息内容
		messageView = (TextView) dialogView.findViewById(R.id.dialog_content);
		messageView.setText(message);
		
		// 标题
		titleView =(TextView) dialogView.findViewById(R.id.dialog_title);
		titleView.setText(title);
		
		// 确认按钮
		confirmButton = (TextView) dialogView.findViewById(R.id.dialog_ok);
		// The confirm button runs the caller's listener, not this fragment's onClick. Nothing here
		// dismisses the dialog, so the listener has to.
		confirmButton.setOnClickListener(listener);
	}

	/**
	 * This handler is not attached to any view.
	 */
	@Override
	public void onClick(View avg0) {

	}

}
