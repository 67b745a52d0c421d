package com.valriren.smartphone.im;

/**
 * 点收到的语音：播放
 */
class ReceiveVoiceClickListener extends SendVoiceClickListener {

	ReceiveVoiceClickListener(ChatMsgViewAdapter adapter, int position) {
		super(adapter, position, true);
	}
}
