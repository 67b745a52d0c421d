/*
 * Forwards supplicant-state-change broadcasts to SystemStateDispatcher as events with what 9.
 * Intents with any other action, or a null context or intent, are dropped; accepted ones carry the
 * intent and the receiving context's hash inside a WiFiConnectIntentMessage.
 */
package com.galsanix.www.wificonnect.wificonnect.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.wifi.WifiManager;
import android.os.Message;

import com.galsanix.www.wificonnect.SystemStateDispatcher;
import com.galsanix.www.wificonnect.wificonnect.model.WiFiConnectIntentMessage;

/**
 * supplicant_state_changed 广播接收器
 */

public class SupplicantStateChangedBroadcastReceiver extends BroadcastReceiver {

    /**
     * {@link BroadcastReceiver#onReceive(Context, Intent)}
     * @param context context
     * @param intent intent
     */
    @Override
    public void onReceive(Context context, Intent intent) {
        if (intent != null && context != null && WifiManager.SUPPLICANT_STATE_CHANGED_ACTION.equals(intent.getAction())) {
            if (intent != null && context != null) {
                Message eMsg = Message.obtain();
                WiFiConnectIntentMessage eIntent = new WiFiConnectIntentMessage(
                        9,
                        context.hashCode(),
                        intent
                );
                // The constructor has already stored this intent, so the setter leaves the same
                // object in place; the value 9 is used both as the wrapper's msgWhat and as
                // Message.what.
                eIntent.setIntent(intent);
                eMsg.what = 9;
                eMsg.obj = eIntent;
                SystemStateDispatcher.send(eMsg);
            }
        }
    }
}
