/*
 * Sends a message with what set to 1 to the fragment's uiHandler, so that handler deals with it on
 * its own thread.
 */
package com.landevan.activity.dialing;

import android.os.Message;

class SendMessageRunnable implements Runnable {

	final DialingFragment2 fragment;

	SendMessageRunnable(DialingFragment2 fragment) {
		this.fragment = fragment;
	}

	public void run() {
		Message message = new Message();
		message.what = 1;
		fragment.uiHandler.sendMessage(message);
	}
}
