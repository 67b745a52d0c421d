/*
 * Turns a Volley error on the access-point request into a failure callback with code 2147483646.
 * That code is one below the Integer.MAX_VALUE used by the response listener for parse failures.
 * No retry is made here.
 */
package com.galsanix.www.interactive;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.galsanix.www.interactive.callback.ApplyAccessPointCallback;

final class ApplyAccessPointErrorListener implements Response.ErrorListener {
	final ApplyAccessPointCallback callback;
	
	ApplyAccessPointErrorListener(ApplyAccessPointCallback callback) {
		this.callback = callback;
	}
    @Override
    public void onErrorResponse(VolleyError error) {
    		new StringBuilder().append("ApplyAccessPointRequest ").append(error.toString());
			if (callback != null) {
				callback.onApplyFailure(2147483646, "网络出错");
			}
    }
}
