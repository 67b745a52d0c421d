/*
 * Reports a Volley error on the callback-based WiFi report as failure code 0. The response
 * listener also uses 0, for an unparseable body. No retry is made.
 */
package com.galsanix.www.interactive;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.galsanix.www.interactive.callback.ReportListener;

final class ReportWiFisErrorListener implements Response.ErrorListener {
	final ReportListener callback;
	
	ReportWiFisErrorListener(ReportListener callback) {
		this.callback = callback;
	}
	
    @Override
    public void onErrorResponse(VolleyError error) {
    		new StringBuilder().append("ReportWiFisRequest ").append(error.toString());
			if (callback != null) {
				callback.onReportFailure(0, "网络出错");
			}
    }

}
