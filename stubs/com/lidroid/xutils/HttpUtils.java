/* Stand-in for xUtils (com.lidroid.xutils), which no registry serves:  the HTTP client under its clear name; hands on to e_2. */
package com.lidroid.xutils;

import com.lidroid.xutils.http.client.HttpRequest.HttpMethod;

public class HttpUtils extends e_2 {

    public <T> com.lidroid.xutils.c.c<T> send(com.lidroid.xutils.c.b.d method, String url, com.lidroid.xutils.c.f params,
            com.lidroid.xutils.c.a.d<T> callBack) {
        return a(method, url, params, callBack);
    }

    public <T> com.lidroid.xutils.c.c<T> send(HttpMethod method, String url, com.lidroid.xutils.c.f params,
            com.lidroid.xutils.c.a.d<T> callBack) {
        return a(com.lidroid.xutils.c.b.d.valueOf(method.name()), url, params, callBack);
    }

    public <T> com.lidroid.xutils.c.c<T> send(HttpMethod method, String url, com.lidroid.xutils.c.a.d<T> callBack) {
        return send(method, url, null, callBack);
    }
}
