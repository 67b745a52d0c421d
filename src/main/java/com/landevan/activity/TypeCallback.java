/*
 * Parses a config reply and posts it to UserInfoLoader's handler with msg.what set to the
 * requested type. A reply counts only when its first character is "0". For example, "0|abc" for
 * type 2 posts "abc", which CacheHandler stores as the API key.
 */
package com.landevan.activity;

import android.os.Message;

import com.landevan.net.ResponseCallback;

class TypeCallback implements ResponseCallback {
	final UserInfoLoader owner;
	final int type;

	TypeCallback(UserInfoLoader owner, int type) {
		this.owner = owner;
		this.type = type;
	}

	@Override
	public void onResult(String response) {

		if (response == null || "".equals(response)
				|| !response.substring(0, 1).equals("0")) {
			return;
		}

		Message msg = new Message();
		msg.what = type;
		// Everything after the first two characters is passed on unchanged.
		msg.obj = response.substring(2, response.length());
		
		owner.handler.sendMessage(msg);
	}

	@Override
	public void onError(Exception e) {
		// A failed request only logs, so the matching MyApplication field keeps its previous
		// value.
		e.printStackTrace();
	}

}
