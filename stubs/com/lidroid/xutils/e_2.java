/* Stand-in for xUtils (com.lidroid.xutils), which no registry serves:  the HTTP client (HttpUtils), obfuscated name. Builds the Apache request from a RequestParams
 * (c.f) and runs it through the first commit's own handler c.c, which answers on the main thread. */
package com.lidroid.xutils;

import java.io.File;
import java.net.URISyntaxException;

import org.apache.http.client.methods.HttpGet;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.client.methods.HttpRequestBase;
import org.apache.http.client.utils.URIBuilder;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.impl.conn.PoolingClientConnectionManager;
import org.apache.http.params.HttpConnectionParams;
import org.apache.http.protocol.BasicHttpContext;

public class e_2 {
    /** The GET answer cache (HttpCache), shared by all clients. */
    public static final com.lidroid.xutils.c.a_2 a = new com.lidroid.xutils.c.a_2();

    private final DefaultHttpClient client = new DefaultHttpClient(new PoolingClientConnectionManager());
    private long cacheExpiry = com.lidroid.xutils.c.a_2.a();

    public e_2() {
        HttpConnectionParams.setConnectionTimeout(client.getParams(), 15 * 1000);
        HttpConnectionParams.setSoTimeout(client.getParams(), 15 * 1000);
    }

    /** How long this client's GET answers are cached, in ms (0: not cached). */
    public void a(long expiry) {
        this.cacheExpiry = expiry;
    }

    public <T> com.lidroid.xutils.c.c<T> a(com.lidroid.xutils.c.b.d method, String url, com.lidroid.xutils.c.f params,
            com.lidroid.xutils.c.a.d<T> callBack) {
        HttpRequestBase request;
        try {
            URIBuilder uri = new URIBuilder(url);
            if (params != null && params.d() != null) {
                uri.addParameters(params.d());
            }
            request = method == com.lidroid.xutils.c.b.d.POST ? new HttpPost(uri.build()) : new HttpGet(uri.build());
        } catch (URISyntaxException ex) {
            throw new IllegalArgumentException(url, ex);
        }
        if (params != null) {
            if (params.e() != null) {
                for (com.lidroid.xutils.c.g header : params.e()) {
                    request.addHeader(header.name, header.value);
                }
            }
            if (request instanceof HttpPost && params.c() != null) {
                ((HttpPost) request).setEntity(params.c());
            }
        }
        com.lidroid.xutils.c.c<T> handler = new com.lidroid.xutils.c.c<T>(client, new BasicHttpContext(), "UTF-8", callBack);
        handler.a(cacheExpiry);
        handler.f(request);
        return handler;
    }

    /** Downloads url into the file target (resuming a partial file if autoResume). */
    public com.lidroid.xutils.c.c<File> a(String url, String target, boolean autoResume,
            com.lidroid.xutils.c.a.d<File> callBack) {
        com.lidroid.xutils.c.c<File> handler = new com.lidroid.xutils.c.c<File>(client, new BasicHttpContext(), "UTF-8", callBack);
        handler.f(new HttpGet(url), target, autoResume, false);
        return handler;
    }
}
