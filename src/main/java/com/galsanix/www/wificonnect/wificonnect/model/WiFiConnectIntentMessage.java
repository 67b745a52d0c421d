package com.galsanix.www.wificonnect.wificonnect.model;

import android.content.Intent;

import com.galsanix.www.wificonnect.message.WiFiCallbackMessage;

/**
 * WiFiConnectIntentMessage
 */

public final class WiFiConnectIntentMessage extends WiFiCallbackMessage {

    /**
     * {@link WiFiConnectIntentMessage#intent}
     */
    private Intent intent = null;

    /**
     * constructor
     */
    public WiFiConnectIntentMessage() {
        super();
    }

    /**
     * constructor
     *
     * @param ctxHash hash
     */
    public WiFiConnectIntentMessage(int ctxHash) {
        // Tagged with what = 9 and holds no intent. Use the three-argument constructor or
        // setIntent to attach one.
        super(9, ctxHash);
    }

    /**
     * constructor
     *
     * @param msgWhat msg what
     * @param ctxHash hash
     * @param intent  intent value
     */
    public WiFiConnectIntentMessage(int msgWhat, int ctxHash, Intent intent) {
        // msgWhat lets the sender choose the tag: the receivers use 10 for network-state
        // broadcasts and 9 for supplicant-state broadcasts.
        super(msgWhat, ctxHash);
        this.intent = intent;
    }

    /**
     * reset method
     */
    @Override
    public final void reset() {
        // Drops the intent reference, so a reset message no longer holds the broadcast.
        super.reset();
        this.intent = null;
    }

    /**
     * set method for WiFiConnectIntentMessage.intent
     *
     * @param intent intent
     */
    public final void setIntent(Intent intent) {
        this.intent = intent;
    }

    /**
     * get method for WiFiConnectIntentMessage.intent
     *
     * @return WiFiConnectIntentMessage.intent
     */
    public final Intent getIntent() {
        return this.intent;
    }

}
