package com.galsanix.www.interactive;

import android.content.Context;

import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;

import java.util.Map;

/**
 * 连接结果反馈的请求
 */
final class WifiConnectFeedbackRequest extends StringRequest {
    private final Map<String, String> params;

    WifiConnectFeedbackRequest(String url, Response.Listener<String> listener, Response.ErrorListener errorListener,
            Context context, Map<String, String> params) {
        super(Method.POST, url, listener, errorListener);
        this.params = params;
    }

    @Override
    protected Map<String, String> getParams() {
        return params;
    }
}
