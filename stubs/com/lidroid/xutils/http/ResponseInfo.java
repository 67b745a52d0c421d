/* Stand-in for xUtils (com.lidroid.xutils), which no registry serves:  the answer of a request; field a is the answer (the body text, or the downloaded file). */
package com.lidroid.xutils.http;

public class ResponseInfo<T> {
    public final T a;

    protected ResponseInfo(T result) {
        this.a = result;
    }
}
