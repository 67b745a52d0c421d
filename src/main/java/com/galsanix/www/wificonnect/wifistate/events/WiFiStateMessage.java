/*
 * Callback message with no payload of its own; it passes only a request id to the base message.
 */
package com.galsanix.www.wificonnect.wifistate.events;

import com.galsanix.www.wificonnect.message.WiFiCallbackMessage;

public final class WiFiStateMessage extends WiFiCallbackMessage {

	public WiFiStateMessage() {
	}

	public WiFiStateMessage(int requestId) {
		super(requestId);
	}
}
