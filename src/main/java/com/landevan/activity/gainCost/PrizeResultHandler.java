/*
 * Shows the outcome of a daily treasure draw on ZQdshfActivity. SignInCallback feeds it, passing
 * the reply code as what and its payload as obj. It first closes the loading dialog. Code 0 then
 * shows a modal prize dialog and code 1 an already-claimed toast. Every other code, including the
 * 2 and -1 posted for bad replies and errors, shows a network-failure toast.
 */
package com.landevan.activity.gainCost;

import android.graphics.Color;
import android.os.Handler;
import android.os.Message;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.landevan.R;
import com.landevan.base.ConfirmDialog;
import com.landevan.utils.ToastUtils;

class PrizeResultHandler extends Handler {
	final ZQdshfActivity activity;

	PrizeResultHandler(ZQdshfActivity activity) {
		this.activity = activity;
	}

	@Override
	public void handleMessage(Message message) {
		if ((this.activity.loadingDialog != null)
				&& (this.activity.loadingDialog.isShowing())) {
			this.activity.loadingDialog.dismiss();
		}

		int resultCode = message.what;
		// This is set for every code, so onPause stores today's date even after a failed draw.
		this.activity.resultShown = true;
		if (resultCode == 0) {
			this.activity.drawButton.setBackgroundResource(R.drawable.have_done_bt_666);

			// The prize is the single digit at index 9 of the payload times 0.12, so the payload
			// needs at least 10 characters; for example, digit 1 gives "0.12" and digit 2 gives
			// "0.24".
			String content = "恭喜您获得"
					+ String.valueOf(Double
							.parseDouble(((String) message.obj)
									.substring(9, 10)) * 0.12D)
					+ "元，明天继续哦！";

			LinearLayout contentView = new LinearLayout(this.activity.contextRef.get());
			LinearLayout.LayoutParams contentViewParams = new LinearLayout.LayoutParams(
					LinearLayout.LayoutParams.MATCH_PARENT,
					LinearLayout.LayoutParams.WRAP_CONTENT);
			contentView.setLayoutParams(contentViewParams);
			contentView.setPadding(5, 5, 5, 5);
			contentView.setGravity(Gravity.CENTER);
			contentView.setOrientation(LinearLayout.VERTICAL);

			TextView tipView = new TextView(this.activity.contextRef.get());
			ViewGroup.LayoutParams tipParams = new ViewGroup.LayoutParams(
					ViewGroup.LayoutParams.WRAP_CONTENT,
					ViewGroup.LayoutParams.WRAP_CONTENT);
			tipView.setLayoutParams(tipParams);
			tipView.setText(content);
			tipView.setTextSize(15.0F);
			tipView.setTextColor(Color.BLACK);
			contentView.addView(tipView);

			this.activity.resultDialog = new ConfirmDialog(this.activity.contextRef.get(),
					R.style.defaultDialog, "寻宝结果",
					contentView, null, new DismissClickListener(this), null,
					"确定");

			// Cancel and outside-touch closing are off and BackKeyListener eats the back key, so
			// only DismissClickListener closes the dialog.
			this.activity.resultDialog.setCanceledOnTouchOutside(false);
			this.activity.resultDialog.setCancelable(false);
			this.activity.resultDialog.setOnKeyListener(new BackKeyListener(this));
			this.activity.resultDialog.show();
		} else if (resultCode == 1) {
			ToastUtils.showQuickToast(this.activity.contextRef.get(),
					"今天的宝贝您已经取走了，明天继续哦!");
		} else {
			ToastUtils.showQuickToast(this.activity.contextRef.get(),
					"可能是由于网络原因，没有寻到宝贝哦!");
		}
	}
}
