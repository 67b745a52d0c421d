package com.galsanix.www.interactive;

import android.content.Context;

import com.android.volley.Response;

import java.util.Map;

/**
 * 上报 WiFi 的请求，结果交给回调
 */
final class ReportWiFisCallbackRequest extends ApplyAccessPointRequest {

    ReportWiFisCallbackRequest(String url, Response.Listener<String> listener, Response.ErrorListener errorListener,
            Context context, Map<String, String> params) {
        super(url, listener, errorListener, context, params);
    }
}
