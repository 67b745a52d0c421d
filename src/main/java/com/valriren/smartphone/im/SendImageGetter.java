package com.valriren.smartphone.im;

import android.graphics.drawable.Drawable;
import android.text.Html;

/**
 * 文字消息里的表情：<img src='名字'> 换成同名的 drawable
 */
class SendImageGetter implements Html.ImageGetter {

	private final ChatMsgViewAdapter adapter;

	SendImageGetter(ChatMsgViewAdapter adapter) {
		this.adapter = adapter;
	}

	@Override
	public Drawable getDrawable(String source) {
		int id = adapter.getResourceId(source);
		if (id == 0) {
			return null;
		}
		Drawable drawable = adapter.mcontext.getResources().getDrawable(id);
		drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
		return drawable;
	}
}
