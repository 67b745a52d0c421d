/*
 * Single click handler for the clickable views of ZQdshfActivity, told apart by view id: back
 * finishes the screen, the draw button starts a draw, and any other view opens QdtxActivity.
 */
package com.landevan.activity.gainCost;

import android.content.Intent;
import android.os.Handler;
import android.view.View;

import com.landevan.R;
import com.landevan.utils.LoadingDialog;

class TreasureClickListener implements View.OnClickListener {
	final ZQdshfActivity activity;

	TreasureClickListener(ZQdshfActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		int resId = v.getId();
		if (resId == R.id.iv_head_back) {
			this.activity.finish();
		} else if (resId == R.id.shfActivity_top) {
			// The dialog is stored on the activity before the request, so PrizeResultHandler and
			// TimeoutRunnable can find it and close it.
			this.activity.loadingDialog = new LoadingDialog(this.activity.contextRef.get(),
					R.style.dialog, "正在寻宝中...");
			this.activity.loadingDialog.show();
			// The Handler is created on the UI thread, so the timeout also runs there.
			new Handler().postDelayed(new TimeoutRunnable(this), 10000L);
			this.activity.requestSignIn();
		} else {
			Intent intent = new Intent();
			intent.setClass(this.activity.contextRef.get(), QdtxActivity.class);
			this.activity.startActivity(intent);
		}
	}
}
