/* Stand-in for xUtils (com.lidroid.xutils), which no registry serves:  the answer of a request, obfuscated name; one class with http.ResponseInfo. */
package com.lidroid.xutils.c;

import org.apache.http.HttpResponse;

public class h<T> extends com.lidroid.xutils.http.ResponseInfo<T> {

    public h(HttpResponse response, T result, boolean resultFormCache) {
        super(result);
    }
}
