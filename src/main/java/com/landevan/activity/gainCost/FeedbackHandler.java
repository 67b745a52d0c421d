/*
 * Applies FeedbackActivity's UI updates on this handler's thread, chosen by msg.what. Message 1
 * fills and shows the feedback-type popup. Message 3 dismisses what getNavHelper returns, finishes
 * the screen and toasts the server text. Message 4 dismisses the same object and toasts the error
 * but keeps the screen open.
 */
package com.landevan.activity.gainCost;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.widget.Toast;

class FeedbackHandler extends Handler {
	final FeedbackActivity activity;

	FeedbackHandler(FeedbackActivity activity) {
		this.activity = activity;
	}

	@Override
	public void handleMessage(Message msg) {
		switch (msg.what) {
		case 1:
			this.activity.typeList.setAdapter(new FeedbackTypeAdapter(
					this.activity.feedbackTypes, (Context) this.activity.contextRef
							.get()));
			// The item listener records the picked type id and closes this same popup.
			this.activity.typeList.setOnItemClickListener(new FeedbackItemListener(this));
			this.activity.typePopup.showAtLocation(this.activity.getWindow().getDecorView(), android.view.Gravity.CENTER, 0, 0);
			break;
		case 3:
			this.activity.getNavHelper().dismiss();

			this.activity.finish();

			Toast.makeText(this.activity.contextRef.get(), msg.obj.toString(), Toast.LENGTH_SHORT)
					.show();
			break;
		case 4:
			this.activity.getNavHelper().dismiss();

			Toast.makeText(this.activity.contextRef.get(), msg.obj.toString(), Toast.LENGTH_SHORT)
					.show();
			break;
		case 2:
		}
	}
}
