/* Stand-in for xUtils (com.lidroid.xutils), which no registry serves:  the redirect resolver: the request to send for a 301/302 answer. */
package com.lidroid.xutils.c.a;

import org.apache.http.HttpResponse;
import org.apache.http.client.methods.HttpRequestBase;

public interface c {
    HttpRequestBase a(HttpResponse response);
}
