package com.galsanix.www.interactive;

import android.content.Context;

import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;

import java.util.Map;

/**
 * 申请加密热点信息的请求（签名参数以表单发送）; the other form POSTs of RequestSender hand on to it
 */
class ApplyAccessPointRequest extends StringRequest {
    private final Map<String, String> params;

    ApplyAccessPointRequest(String url, Response.Listener<String> listener, Response.ErrorListener errorListener,
            Context context, Map<String, String> params) {
        super(Method.POST, url, listener, errorListener);
        this.params = params;
    }

    @Override
    protected Map<String, String> getParams() {
        return params;
    }
}
