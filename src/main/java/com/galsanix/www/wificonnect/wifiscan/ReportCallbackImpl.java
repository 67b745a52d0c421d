/*
 * Handles the reply to the Wi-Fi report request built by ScanResultTask. On success it sends a
 * code 201 message wrapping the reported access points to SystemStateDispatcher. On failure it
 * only logs and sends no message.
 */
package com.galsanix.www.wificonnect.wifiscan;

import android.os.Message;

import com.galsanix.www.interactive.callback.ReportListener;
import com.galsanix.www.wificonnect.SystemStateDispatcher;
import com.galsanix.www.wificonnect.Utiltools.DebugLog;
import com.galsanix.www.wificonnect.report.ReportMessage;

import java.util.ArrayList;

final class ReportCallbackImpl implements ReportListener {
    final WiFiScanResultProcessor owner;
    final ArrayList   accessPoints;

    ReportCallbackImpl(WiFiScanResultProcessor owner, ArrayList aps) {
        this.owner = owner;
        accessPoints = aps;
    }

    @Override
    public final void onReportSuccess() {
        Message msg = Message.obtain();
        // The list holds only the access points that wifiDao had not yet reported when
        // ScanResultTask built the request.
        msg.obj = new ReportMessage(accessPoints);
        msg.what = 201;
        SystemStateDispatcher.send(msg);
    }

    @Override
    public final void onReportFailure(final int errcode, final String message) {
        StringBuilder builder = new StringBuilder();
        builder.append("reportWifi Failed:");
        builder.append(errcode);
        builder.append(message);
        DebugLog.log();
    }
}
