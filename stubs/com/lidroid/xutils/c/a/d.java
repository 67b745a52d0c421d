/* Stand-in for xUtils (com.lidroid.xutils), which no registry serves:  the request callback, obfuscated name (RequestCallBack). Called on the main thread. */
package com.lidroid.xutils.c.a;

public abstract class d<T> {
    private String requestUrl;

    public abstract void a(com.lidroid.xutils.c.h<T> responseInfo);

    public abstract void a(com.lidroid.xutils.b.c error, String msg);

    /** Started. */
    public void b() {
    }

    /** Cancelled. */
    public void c() {
    }

    /** Progress. */
    public void a(long total, long current, boolean isUploading) {
    }

    public void a(String requestUrl) {
        this.requestUrl = requestUrl;
    }

    /** Least time between two progress reports, in ms. */
    public int a() {
        return 1000;
    }
}
