/*
 * Retries a failed occupy request through the static RequestSender.occupyRetries counter. After
 * that, it gives the callback a failure with code 2147483646 and resets the counter.
 */
package com.galsanix.www.interactive;

import android.content.Context;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.galsanix.www.interactive.been.WiFiOccupy;
import com.galsanix.www.interactive.callback.OccupyWiFiCallback;

final class OccupyErrorListener implements Response.ErrorListener {
	final Context context;
	final String url;
	final int postBackAction;
	final WiFiOccupy occupy;
	final OccupyWiFiCallback callback;
	
	OccupyErrorListener(final Context context, final String url, final int postBackAction, WiFiOccupy occupy, OccupyWiFiCallback callback) {
		this.context = context;
		this.url = url;
		this.postBackAction = postBackAction;
		this.occupy = occupy;
		this.callback = callback;
		
	}
    @Override
    public void onErrorResponse(VolleyError error) {
    		new StringBuilder().append("OccupyRequest ").append(error.toString());
    		RequestSender.occupyRetries++;
    		// Trace from 0: failures one to three each resend, and the fourth reports failure, so
    		// up to four requests are sent. OccupyResponseListener also resets the counter on any
    		// reply.
    		if (RequestSender.occupyRetries <= 3) {
    			RequestSender.sendOccupy(context, url, postBackAction, occupy, callback);    			
    		} else {
				if (callback != null) {
					callback.onOccupyFailure(2147483646, "网络出错");
				}
    			RequestSender.occupyRetries = 0;
    		}

    }


}
