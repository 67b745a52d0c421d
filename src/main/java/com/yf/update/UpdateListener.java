/*
 * Receives the outcome of an update check: no update, an available UpdateInfo, or an error with a
 * message.
 */
package com.yf.update;

public interface UpdateListener {
	void onNoUpdate();
	void onUpdateAvailable(UpdateInfo info);
	void onError(Exception e, String msg);
}
