/*
 * Turns system network-state-change broadcasts into dispatcher events. Only intents whose action
 * is NETWORK_STATE_CHANGED_ACTION pass; each is wrapped, together with the receiving context's
 * hash, in a WiFiConnectIntentMessage and sent with what 10 on SystemStateDispatcher.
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
 * 网络状态发生变化广播接收器
 */

public class NetworkStateChangedBroadcastReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        // Any other action, or a null context or intent, is ignored and nothing is sent.
        if (intent != null && context != null && WifiManager.NETWORK_STATE_CHANGED_ACTION.equals(intent.getAction())) {
            if (intent != null && context != null) {
                Message eMsg = Message.obtain();
                WiFiConnectIntentMessage eIntent = new WiFiConnectIntentMessage(
                        10,
                        context.hashCode(),
                        intent
                );
                eMsg.what = 10;
                eMsg.obj = eIntent;
                SystemStateDispatcher.send(eMsg);
            }
        }
    }
}
