package com.valriren.smartphone.im;

/**
 * 收到的文字消息里的表情，与发出的相同
 */
class ReceiveImageGetter extends SendImageGetter {

	ReceiveImageGetter(ChatMsgViewAdapter adapter) {
		super(adapter);
	}
}
