/*
 * Collects request parameters and builds a request body from them. b(name, value) fills the list
 * returned by d(), c(name, value) adds body parameters, and a(name, payload) adds g entries
 * returned by e(). c() builds the entity on demand. An entity set through a(HttpEntity) wins;
 * otherwise a multipart entity is built when map f holds parts. Failing that, body parameters
 * become a form entity, and with none of these the result is null.
 */
package com.lidroid.xutils.c;

import java.io.UnsupportedEncodingException;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.http.HttpEntity;
import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;

public class f {
    private HttpEntity d_3;
    private List<NameValuePair> c_3;
    private List<NameValuePair> e;
    private List<g> b;
    /**
     * Charset name used for multipart text parts and for the form entity; b() exposes it.
     */
    private String a = "UTF-8";
    private HashMap<String, com.lidroid.xutils.c.b.b.a.b_2> f;
    private com.lidroid.xutils.d.b_2 g;

    public com.lidroid.xutils.d.b_2 a() {
        return g;
    }

    public String b() {
        return a;
    }

    public void a(String name, String payload) {
        if (this.b == null) {
            this.b = new ArrayList<g>();
        }
        this.b.add(new g(this, name, payload));
    }

    public void b(String name, String value) {
        if (this.c_3 == null) {
            this.c_3 = new ArrayList<NameValuePair>();
        }
        this.c_3.add(new BasicNameValuePair(name, value));
    }

    // 参数以body方式添一个String
    public void c(String name, String value) {
        if (this.e == null) {
            this.e = new ArrayList<NameValuePair>();
        }
        this.e.add(new BasicNameValuePair(name, value));
    }

    /**
     * 设置后清空已添加的body参数
     */
    public void a(HttpEntity entity) {
        // Body parameters and parts are dropped so they never mix with the set entity; passing
        // null therefore makes c() return null.
        this.d_3 = entity;

        // clear only
        if (this.e != null) {
            this.e.clear();
            this.e = null;
        }
        if (this.f != null) {
            this.f.clear();
            this.f = null;
        }
    }

    public HttpEntity c() {
        HttpEntity result = null;
        if (this.d_3 != null) {
            result = this.d_3;
        } else if (this.f != null && !this.f.isEmpty()) {
            com.lidroid.xutils.c.b.b.g multipartEntity = new com.lidroid.xutils.c.b.b.g(
                    com.lidroid.xutils.c.b.b.c.STRICT,
                    null,
                    Charset.forName(a)
            );

            // In the multipart case body parameters become text parts ahead of the map's parts. A
            // parameter that cannot be encoded is logged and skipped.
            if (this.e != null && !this.e.isEmpty()) {
                for (NameValuePair param : this.e) {
                    try {
                        multipartEntity.a(param.getName(), new com.lidroid.xutils.c.b.b.a.d(param.getValue()));
                    } catch (UnsupportedEncodingException e) {
                        com.lidroid.xutils.e.d.a(e.getMessage(), e);
                    }
                }
            }
            // Map parts follow in HashMap iteration order, which is not insertion order.
            for (Map.Entry<String, com.lidroid.xutils.c.b.b.a.b_2> stringPart : this.f.entrySet()) {
                multipartEntity.a(stringPart.getKey(), stringPart.getValue());
            }

            result = multipartEntity;
        } else if (this.e != null && !this.e.isEmpty()) {
            result = new com.lidroid.xutils.c.b.a.a_2(this.e, a);
        }
        return result;
    }

    public List<NameValuePair> d() {
        return this.c_3;
    }

    public List<g> e() {
        return this.b;
    }
}
