/*
 * Ignores errors from the WiFi report sent without a callback; nothing is retried or reported.
 */
package com.galsanix.www.interactive;

import com.android.volley.Response;
import com.android.volley.VolleyError;

final class NoOpErrorListener implements Response.ErrorListener {
    @Override
    public void onErrorResponse(VolleyError error) {
    		new StringBuilder().append("NoOpErrorListener ").append(error.toString());
    }

}
