package com.galsanix.www.interactive.receive;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.galsanix.www.interactive.RequestSender;
import com.galsanix.www.interactive.been.WiFiConnectFeedback;
import com.galsanix.www.interactive.tool.FeedbackStore;
import com.landevan.utils.AppPaths;

import java.util.ArrayList;

/**
 * When the network is back, sends the stored connect feedbacks again and empties the store.
 */
public class ConnectivityReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        NetworkInfo info = ((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
        if (info == null || !info.isConnected()) {
            return;
        }
        ArrayList<WiFiConnectFeedback> stored = FeedbackStore.load(context);
        if (!stored.isEmpty()) {
            context.deleteFile("feedbackobjectstore");
            for (WiFiConnectFeedback feedback : stored) {
                RequestSender.sendConnectFeedback(context, AppPaths.serverUrl + "api/21004", 1, feedback);
            }
        }
    }
}
