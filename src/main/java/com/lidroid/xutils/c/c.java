/*
 * Runs one HTTP request for a callback and reports its stages by code: 1 started, 2 loading, 3
 * failure, 4 success. a(Object...) reads the request and the optional file-download arguments.
 * a(HttpRequestBase) then executes the request in a loop driven by the client's retry handler.
 * a(HttpResponse) turns the response into an h result, and for 301/302 it recurses back into the
 * retry loop. b(Object...) maps each stage code to the state field p and the matching callback
 * method. b() cancels the task, after which progress handling and reporting stop.
 */
package com.lidroid.xutils.c;

import android.os.SystemClock;

import com.lidroid.xutils.e_2;

import java.io.File;
import java.io.IOException;
import java.net.UnknownHostException;

import org.apache.http.HttpEntity;
import org.apache.http.HttpResponse;
import org.apache.http.StatusLine;
import org.apache.http.client.HttpRequestRetryHandler;
import org.apache.http.client.methods.HttpRequestBase;
import org.apache.http.impl.client.AbstractHttpClient;
import org.apache.http.protocol.HttpContext;

public class c<T> extends com.lidroid.xutils.d.c implements com.lidroid.xutils.c.a.e {
    /**
     * One redirect handler instance shared by all tasks; the constructor installs it on each
     * client it is given.
     */
    private static final d s = new d();

    /**
     * Turns a 301/302 response into a follow-up request. It is only ever set to non-null values,
     * and it gets a default a_2 on the first redirect if still unset.
     */
    private com.lidroid.xutils.c.a.c d;

    private com.lidroid.xutils.c.a.d<T> i;
    private HttpRequestBase g;

    private String e_4;
    private String f_4;

    /**
     * Uptime in ms of the last loading report, used to throttle a(long, long, boolean).
     */
    private long r;

    /**
     * Sent as the third argument of the loading callback; it stays true until a response with an
     * entity is handled.
     */
    private boolean h = true;
    /**
     * Attempts counted so far. Because it is a field, attempts made before and after a redirect
     * share one count.
     */
    private int j = 0;
    /**
     * Target file path from params[1]. l marks file mode, m the resume request, and n whether a
     * file name from the response is handed to the file handler.
     */
    private String k = null;
    private boolean l = false;
    private boolean m = false;
    private boolean n = false;
    private final AbstractHttpClient b;
    private final HttpContext c;
    private String o;
    /**
     * Moves from WAITING to STARTED, LOADING, then FAILURE or SUCCESS; b() sets CANCELLED.
     */
    private e p = e.WAITING;

    /**
     * Time value passed along when a string body is handed to e_2.a.a; a(long) replaces the
     * default from a_2.a().
     */
    private long q = a_2.a();

    public void a(com.lidroid.xutils.c.a.c redirectResolver) {
        if (redirectResolver != null) {
            this.d = redirectResolver;
        }
    }

    public e a() {
        return p;
    }

    public void a(long cacheTime) {
        this.q = cacheTime;
    }

    /**
     * Setting the handler on the client affects every request later made with that client, not
     * just this task.
     */
    public c(AbstractHttpClient client, HttpContext context, String charset, com.lidroid.xutils.c.a.d<T> callback) {
        this.b = client;
        this.c = context;
        this.i = callback;
        this.o = charset;
        this.b.setRedirectHandler(s);
    }

    @Override
    protected Object c(Object... params) {
        return a(params);
    }

    /**
     * params[0] must be an HttpRequestBase. With more than three params, params[2] and params[3]
     * must be Booleans, or the cast throws. Only the library exception type is caught here.
     */
    protected Void a(Object... params) {
        if (this.p == e.CANCELLED ||
                params == null || params.length == 0) return null;
        try {
            if (params.length > 3) {
                this.k = String.valueOf(params[1]);
                this.l = k != null;
                this.m = (Boolean) params[2];
                this.n = (Boolean) params[3];
            }
            if (this.p != e.CANCELLED) {
                this.g = (HttpRequestBase) params[0];
                this.e_4 = g.getURI().toString();
                // The callback learns the URL before the start stage is reported.
                if (this.i != null) {
                    this.i.a(e_4);
                }

                d(1);
                // Starting the throttle clock here makes the first unforced loading report wait
                // one full interval.
                r = SystemClock.uptimeMillis();
                h<T> result = this.a(this.g);
                // A null result, for example when the redirect resolver returns no request, sends
                // no success stage.
                if (result != null) {
                    d(4, result);
                }
            }
        } catch (com.lidroid.xutils.b.c ex) {
            // Failures are reported as stage 3 with the exception and its message instead of being
            // rethrown.
            d(3, ex, ex.getMessage());
        }
        return null;
    }

    @Override
    protected void b(Object... values) {
        if (this.p == e.CANCELLED ||
                values == null || values.length == 0 ||
                this.i == null) return;

        // progress codes: 1 started, 2 loading, 3 failure, 4 success
        switch ((Integer) values[0]) {
            case 1:
                this.p = e.STARTED;
                this.i.b();
                break;
            case 2:
                // A stage is applied only when the expected number of values is present; otherwise
                // it is ignored and p is left unchanged.
                if (values.length == 3) {
                    this.p = e.LOADING;
                    // Totals pass through their string form, so an Integer or a Long both become a
                    // long, e.g. Integer 2048 → "2048" → 2048L.
                    this.i.a(
                            Long.valueOf(String.valueOf(values[1])),
                            Long.valueOf(String.valueOf(values[2])),
                            h
                    );
                }
                break;
            case 3:
                if (values.length == 3) {
                    this.p = e.FAILURE;
                    this.i.a((com.lidroid.xutils.b.c) values[1], (String) values[2]);
                }
                break;
            case 4:
                if (values.length == 2) {
                    this.p = e.SUCCESS;
                    this.i.a((h<T>) values[1]);
                }
                break;
        }
    }

    @Override
    public void b() {
        // State is set first, so progress calls made during cleanup already see CANCELLED. Each
        // cleanup step swallows its own Throwable, so the callback's c() is still reached.
        this.p = e.CANCELLED;
        if (g != null && !g.isAborted()) {
            try {
                g.abort();
            } catch (Throwable e) {
            }
        }
        if (!e()) {
            try {
                a(true);
            } catch (Throwable e) {
            }
        }
        if (i != null) {
            i.c();
        }
    }

    @Override
    public boolean a(long total, long current, boolean forceUpdateUI) {
        if (i != null && this.p != e.CANCELLED) {
            if (forceUpdateUI) {
                d(2, total, current);
            } else {
                long currTime = SystemClock.uptimeMillis();
                if (currTime - r >= this.i.a()) {
                    r = currTime;
                    d(2, total, current);
                }
            }
        }
        return this.p != e.CANCELLED;
    }

    private h<T> a(HttpRequestBase request) throws com.lidroid.xutils.b.c {
        h<T> responseInfo = null;
        HttpRequestRetryHandler retryHandler = this.b.getHttpRequestRetryHandler();

        boolean retry = true;
        IOException exception = null;
        while (retry) {
            // The Range header is rebuilt from the current file length on every pass. A 2048-byte
            // file gives "bytes=2048-", so a retry starts from whatever length the file has by
            // then.
            if (this.m && this.l) {
                File downloadFile = new File(this.k);
                long fileLen = 0;
                if (downloadFile.isFile() && downloadFile.exists()) {
                    fileLen = downloadFile.length();
                }
                if (fileLen > 0)
                    request.setHeader("RANGE", "bytes=" + fileLen + "-");
            }
            try {
                this.f_4 = request.getMethod();
                // If e_2.a.b accepts the method and e_2.a.a returns a string for the URL, that
                // string becomes the result with third argument true, and no request is sent.
                if (e_2.a.b(f_4)) {
                    String result = e_2.a.a(e_4);
                    if (result != null) {
                        return new h<T>(null, (T) result, true);
                    }
                }

                // When e() is true nothing is executed and null is returned, which a(Object...)
                // treats as no result.
                if (!e()) {
                    responseInfo = a(this.b.execute(request, this.c));
                }
                return responseInfo;
            } catch (UnknownHostException e) {
                exception =  e;
                retry = retryHandler.retryRequest(exception, ++this.j, this.c);
            } catch (IOException e) {
                exception =  e;
                retry = retryHandler.retryRequest(exception, ++this.j, this.c);
            } catch (NullPointerException e) {
                exception = new IOException(e.getMessage());
                exception.initCause(e);
                retry = retryHandler.retryRequest(exception, ++this.j, this.c);
            } catch (com.lidroid.xutils.b.c e) {
                throw e;
            } catch (Throwable e) {
                exception = new IOException(e.getMessage());
                exception.initCause(e);
                retry = retryHandler.retryRequest(exception, ++this.j, this.c);
            }
        }
        // Reached only when the retry handler declines; the last IOException becomes the cause.
        throw new com.lidroid.xutils.b.c(exception);
    }

    private h<T> a(HttpResponse response) throws com.lidroid.xutils.b.c {
        h<T> responseInfo = null;

        if (response == null) {
            throw new com.lidroid.xutils.b.c("response is null");
        }
        if (!e()) {
            StatusLine status = response.getStatusLine();

            int statusCode = status.getStatusCode();
            // Any status below 300, including 1xx, counts as success; a missing entity leaves the
            // body null.
            if (statusCode < 300) {
                HttpEntity entity = response.getEntity();
                Object responseBody = null;

                if (entity != null) {
                    this.h = false;
                    if (this.l) {
                        // Resume stays on only if it was requested and f.a accepts the response.
                        this.m = this.m && com.lidroid.xutils.e.f.a(response);
                        String responseFileName = this.n ? com.lidroid.xutils.e.f.b(response) : null;
                        com.lidroid.xutils.c.a.b_2 fileDownloadHandler = new com.lidroid.xutils.c.a.b_2();
                        responseBody = fileDownloadHandler.a(entity, this, this.k, this.m, responseFileName);
                    } else {
                        com.lidroid.xutils.c.a.f stringDownloadHandler = new com.lidroid.xutils.c.a.f();
                        responseBody = stringDownloadHandler.a(entity, this, this.o);
                        // String bodies for a method accepted by e_2.a.b are passed to e_2.a.a
                        // together with the URL and q.
                        if (e_2.a.b(f_4)) {
                            e_2.a.a(e_4, (String) responseBody, q);
                        }
                    }
                }

                responseInfo = new h<T>(response, (T) responseBody, false);
            } else if (statusCode == 301 || statusCode == 302) {
                if (this.d == null) {
                    this.d = new com.lidroid.xutils.c.a.a_2();
                }
                HttpRequestBase request = this.d.a(response);
                if (request != null) {
                    responseInfo = this.a(request);
                }
            } else if (statusCode == 416) {
                throw new com.lidroid.xutils.b.c(statusCode, "maybe the file has downloaded completely");
            } else {
                throw new com.lidroid.xutils.b.c(statusCode, status.getReasonPhrase());
            }
        }
        return responseInfo;
    }
}
