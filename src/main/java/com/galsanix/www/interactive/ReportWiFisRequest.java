package com.galsanix.www.interactive;

import android.content.Context;

import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;

import java.util.Map;

/**
 * 上报 WiFi 的请求
 */
final class ReportWiFisRequest extends StringRequest {
    private final Map<String, String> params;

    ReportWiFisRequest(String url, Response.Listener<String> listener, Response.ErrorListener errorListener,
            Context context, Map<String, String> params) {
        super(Method.POST, url, listener, errorListener);
        this.params = params;
    }

    @Override
    protected Map<String, String> getParams() {
        return params;
    }
}
