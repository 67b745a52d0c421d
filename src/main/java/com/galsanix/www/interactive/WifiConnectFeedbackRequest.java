package com.galsanix.www.interactive;

import android.content.Context;

import com.android.volley.Response;

import java.util.Map;

/**
 * 连接结果反馈的请求
 */
final class WifiConnectFeedbackRequest extends ApplyAccessPointRequest {

    WifiConnectFeedbackRequest(String url, Response.Listener<String> listener, Response.ErrorListener errorListener,
            Context context, Map<String, String> params) {
        super(url, listener, errorListener, context, params);
    }
}
