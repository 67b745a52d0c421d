/*
 * Receives the outcome of the apply request sent by WiFiScanResultProcessor and forwards it to
 * SystemStateDispatcher as a message with code 101 carrying an AccessPointListMessage. The request
 * code, the sorted scan list and the non-open candidate list captured at construction pass
 * unchanged into that message, so the receiver can match the reply to its scan. Failure, success
 * with data and success without data all send a message. They differ only in the server array
 * passed along, which is null on failure.
 */
package com.galsanix.www.wificonnect.wifiscan;

import android.os.Message;

import com.galsanix.www.interactive.been.Access_Point;
import com.galsanix.www.interactive.callback.ApplyAccessPointCallback;
import com.galsanix.www.wificonnect.SystemStateDispatcher;
import com.galsanix.www.wificonnect.Utiltools.DebugLog;
import com.galsanix.www.wificonnect.wifiscan.results.AccessPointListMessage;

import java.util.ArrayList;

final class ApplyResultCallback implements ApplyAccessPointCallback {
    final WiFiScanResultProcessor owner;
    final int         requestCode;
    final ArrayList   accessPoints;
    final ArrayList   validPoints;

    ApplyResultCallback(WiFiScanResultProcessor owner, int rc, ArrayList aps, ArrayList vps) {
        this.owner = owner;
        requestCode = rc;
        accessPoints = aps;
        validPoints = vps;
    }

    @Override
    public final void onApplyFailure(int applyErrorType, String message) {
        StringBuilder builder = new StringBuilder();
        builder.append("onApplyFailure : ");
        builder.append(applyErrorType);
        builder.append(" ");
        builder.append(message);
        DebugLog.log();
        Message resultsMsg = Message.obtain();
        resultsMsg.what = 101;
        // On failure the server array slot is null, so a consumer must treat a null server result
        // as having no server data.
        resultsMsg.obj = new AccessPointListMessage(requestCode, accessPoints, null, validPoints);
        SystemStateDispatcher.send(resultsMsg);
    }

    @Override
    public final void onApplySuccess(Access_Point[] access_points) {
        // A null or empty array takes the else branch, which still forwards the local lists;
        // access_points may be null in that message.
        if (access_points != null && access_points.length > 0) {
            StringBuilder as = new StringBuilder();
            for (Access_Point access_point : access_points) {
                as.append(access_point.ssid);
                as.append(",");
            }

            // 这里表示访问后台成功，并且有数据
            StringBuilder builder = new StringBuilder();
            builder.append("onApplySuccess:");
            builder.append(as.toString());
            DebugLog.log();
            Message resultsMsg = Message.obtain();
            AccessPointListMessage apmsg = new AccessPointListMessage(requestCode, accessPoints, access_points, validPoints);
            resultsMsg.what = 101;
            resultsMsg.obj = apmsg;
            SystemStateDispatcher.send(resultsMsg);
        } else {
            DebugLog.log();
            Message resultsMsg = Message.obtain();
            AccessPointListMessage apmsg = new AccessPointListMessage(requestCode, accessPoints, access_points, validPoints);
            resultsMsg.what = 101;
            resultsMsg.obj = apmsg;
            SystemStateDispatcher.send(resultsMsg);
        }
    }
}
