package com.valriren.smartphone.im;

import android.view.View;

import com.valriren.smartphone.im.bean.ChatMsgEntity;

/**
 * 点收到的图片：下载完才能看
 */
class ReceivePicClickListener extends SendPicClickListener {

	ReceivePicClickListener(ChatMsgViewAdapter adapter, int position) {
		super(adapter, position);
	}

	@Override
	public void onClick(View v) {
		if (adapter.coll.get(position).getIsSending() == ChatMsgEntity.SENDINGOVER) {
			super.onClick(v);
		}
	}
}
