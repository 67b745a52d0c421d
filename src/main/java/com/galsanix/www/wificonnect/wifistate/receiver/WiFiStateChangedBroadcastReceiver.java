package com.galsanix.www.wificonnect.wifistate.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.wifi.WifiManager;
import android.os.Message;

import com.galsanix.www.wificonnect.MainThreadDispatcher;
import com.galsanix.www.wificonnect.wifistate.events.WiFiStateMessage;

/**
 * Turns WIFI_STATE_CHANGED into a state message for the main thread: 1 disabling, 2 disabled,
 * 3 enabling, 4 enabled, 5 unknown.
 */
public class WiFiStateChangedBroadcastReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        if (context == null || intent == null || !WifiManager.WIFI_STATE_CHANGED_ACTION.equals(intent.getAction())) {
            return;
        }
        int state;
        switch (intent.getIntExtra(WifiManager.EXTRA_WIFI_STATE, WifiManager.WIFI_STATE_UNKNOWN)) {
            case WifiManager.WIFI_STATE_DISABLING:
                state = 1;
                break;
            case WifiManager.WIFI_STATE_DISABLED:
                state = 2;
                break;
            case WifiManager.WIFI_STATE_ENABLING:
                state = 3;
                break;
            case WifiManager.WIFI_STATE_ENABLED:
                state = 4;
                break;
            default:
                state = 5;
                break;
        }
        WiFiStateMessage stateMessage = new WiFiStateMessage(context.hashCode());
        stateMessage.state = state;
        Message msg = Message.obtain();
        msg.what = state;
        msg.obj = stateMessage;
        MainThreadDispatcher.send(msg);
    }
}
