/* Stand-in for xUtils (com.lidroid.xutils), which no registry serves:  the default redirect resolver: a GET of the Location header. */
package com.lidroid.xutils.c.a;

import org.apache.http.Header;
import org.apache.http.HttpResponse;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.client.methods.HttpRequestBase;

public class a_2 implements c {

    @Override
    public HttpRequestBase a(HttpResponse response) {
        Header location = response.getFirstHeader("Location");
        return location == null ? null : new HttpGet(location.getValue());
    }
}
