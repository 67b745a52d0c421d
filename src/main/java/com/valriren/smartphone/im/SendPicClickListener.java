package com.valriren.smartphone.im;

import android.app.Dialog;
import android.graphics.BitmapFactory;
import android.view.View;
import android.widget.ImageView;

import com.valriren.smartphone.im.bean.ChatMsgEntity;

/**
 * 点图片：在对话框里看原图
 */
class SendPicClickListener implements View.OnClickListener {

	final ChatMsgViewAdapter adapter;
	final int position;

	SendPicClickListener(ChatMsgViewAdapter adapter, int position) {
		this.adapter = adapter;
		this.position = position;
	}

	@Override
	public void onClick(View v) {
		ChatMsgEntity entity = adapter.coll.get(position);
		ImageView image = new ImageView(adapter.mcontext);
		image.setImageBitmap(BitmapFactory.decodeFile(entity.getFilePath()));
		Dialog dialog = new Dialog(adapter.mcontext);
		dialog.setContentView(image);
		dialog.show();
	}
}
