/*
 * Parses the sign-in reply for ZQdshfActivity and posts it to resultHandler for
 * PrizeResultHandler. A reply of the form "code|payload" becomes a message with what set to the
 * code and obj set to the payload. Unusable replies post what 2, and request errors post what -1.
 */
package com.landevan.activity.gainCost;

import android.os.Message;

import com.landevan.net.ResponseCallback;

class SignInCallback implements ResponseCallback {
	final ZQdshfActivity activity;

	SignInCallback(ZQdshfActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onResult(String result) {
		try {
			System.out.println("签到返回:----->" + result);
			if ((result == null) || (result.equals("")) || (!result.contains("|"))) {
				this.activity.resultHandler.obtainMessage(2).sendToTarget();
			} else {
				// The bar is escaped because split takes a regex; for " 0|abc " the result is what
				// 0 and obj "abc". A non-numeric code, or nothing after the bar, throws and falls
				// to the catch.
				String[] valItems = result.trim().split("\\|");
				this.activity.resultHandler
						.obtainMessage(Integer.parseInt(valItems[0]), valItems[1])
						.sendToTarget();
			}
		} catch (Exception e) {
			e.printStackTrace();
			this.activity.resultHandler.obtainMessage(2).sendToTarget();
		}
	}

	@Override
	public void onError(Exception e) {
		Message msg = new Message();
		msg.what = -1;
		this.activity.resultHandler.sendMessage(msg);
		e.printStackTrace();
	}
}
