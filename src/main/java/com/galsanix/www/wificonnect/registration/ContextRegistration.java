package com.galsanix.www.wificonnect.registration;

import android.content.Context;

import com.galsanix.www.wificonnect.callback.IWiFiCallback;

import java.util.ArrayList;
import java.util.List;

/**
 * The functions a context registered (bit 2 WiFi state, bit 4 connect) and its callbacks.
 */
public class ContextRegistration {
    private Context context;
    private int functions;
    private final List<IWiFiCallback> callbacks = new ArrayList<IWiFiCallback>();

    public ContextRegistration(Context context, int functions) {
        this.context = context;
        this.functions = functions;
    }

    public List<IWiFiCallback> getCallbacks() {
        return callbacks;
    }

    public int getFunctions() {
        return functions;
    }

    public void setFunctions(int functions) {
        this.functions = functions;
    }

    public Context getContext() {
        return context;
    }

    public void clear() {
        callbacks.clear();
        context = null;
    }
}
