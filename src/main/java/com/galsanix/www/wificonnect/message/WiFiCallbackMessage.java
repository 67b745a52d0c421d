package com.galsanix.www.wificonnect.message;

/**
 * Base of the messages passed between the dispatchers. scannerKey is the hash code of the context
 * the message belongs to; state is the WiFi state of a state message.
 */
public class WiFiCallbackMessage {
    public int what;
    public int scannerKey;
    public int state;

    public WiFiCallbackMessage() {
    }

    public WiFiCallbackMessage(int ctxHash) {
        this(0, ctxHash);
    }

    public WiFiCallbackMessage(int what, int ctxHash) {
        this.what = what;
        this.scannerKey = ctxHash;
    }

    public void reset() {
        what = 0;
        scannerKey = 0;
        state = 0;
    }

    public void release() {
        reset();
    }
}
