package com.valriren.smartphone.im;

import android.graphics.drawable.AnimationDrawable;
import android.media.MediaPlayer;
import android.view.View;

/**
 * 语音放完：停下图标动画回到第一帧，释放播放器
 */
class VoicePlaybackCompletionListener implements MediaPlayer.OnCompletionListener {

	private final ChatMsgViewAdapter adapter;
	private final AnimationDrawable drawable;

	VoicePlaybackCompletionListener(ChatMsgViewAdapter adapter, AnimationDrawable drawable, boolean isReceive, View view) {
		this.adapter = adapter;
		this.drawable = drawable;
	}

	@Override
	public void onCompletion(MediaPlayer mp) {
		if (drawable != null) {
			drawable.stop();
			drawable.selectDrawable(0);
		}
		mp.release();
		if (adapter.mediaPlayer == mp) {
			adapter.mediaPlayer = null;
		}
	}
}
