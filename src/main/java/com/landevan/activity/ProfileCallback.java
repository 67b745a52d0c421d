/*
 * Parses the reply of the extra profile request and hands one field to UserInfoLoader's handler
 * under code 7. A reply counts as success only when its first character is "0". If it fails,
 * nothing is sent and the stored value stays as it was.
 */
package com.landevan.activity;

import android.os.Message;

import com.landevan.net.ResponseCallback;

class ProfileCallback implements ResponseCallback {

	final UserInfoLoader owner;
	
	ProfileCallback(UserInfoLoader owner) {
		this.owner = owner;
	}

	@Override
	public void onResult(String response) {
		if (response == null || "".equals(response)
				|| !response.substring(0, 1).equals("0")) {
			return;
		}

		Message msg = new Message();
		msg.what = 7;
		// The first two characters are dropped, the rest is split on ";", and field 1 is taken.
		// For example, "0|x;y;z" becomes "x;y;z", which gives "y".
		msg.obj = response.substring(2, response.length()).split(";")[1];
		
		owner.handler.sendMessage(msg);
	}

	@Override
	public void onError(Exception e) {
		e.printStackTrace();
	}

}
