package com.valriren.smartphone.im;

import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.Drawable;
import android.view.View;

/**
 * 点语音：播放，语音图标的动画（若有）随之播放
 */
class SendVoiceClickListener implements View.OnClickListener {

	final ChatMsgViewAdapter adapter;
	final int position;
	final boolean isReceive;

	SendVoiceClickListener(ChatMsgViewAdapter adapter, int position) {
		this(adapter, position, false);
	}

	SendVoiceClickListener(ChatMsgViewAdapter adapter, int position, boolean isReceive) {
		this.adapter = adapter;
		this.position = position;
		this.isReceive = isReceive;
	}

	@Override
	public void onClick(View v) {
		Drawable background = v.getBackground();
		AnimationDrawable animation = background instanceof AnimationDrawable ? (AnimationDrawable) background : null;
		if (animation != null) {
			animation.start();
		}
		adapter.play(adapter.coll.get(position).getFilePath(), animation, v, isReceive);
	}
}
