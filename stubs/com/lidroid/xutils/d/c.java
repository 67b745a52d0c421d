/* Stand-in for xUtils (com.lidroid.xutils), which no registry serves:  the background task under c.c (PriorityAsyncTask): c(...) runs on a worker thread,
 * b(...) gets the progress that d(...) publishes, on the main thread. */
package com.lidroid.xutils.d;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

public abstract class c {
    private static final ExecutorService executor = Executors.newCachedThreadPool();
    private static final Handler mainHandler = new Handler(Looper.getMainLooper());
    private volatile boolean cancelled;
    private Future<?> future;

    protected abstract Object c(Object... params);

    protected void b(Object... values) {
    }

    protected final void d(final Object... values) {
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                b(values);
            }
        });
    }

    public final boolean e() {
        return cancelled;
    }

    public final boolean a(boolean mayInterruptIfRunning) {
        cancelled = true;
        return future != null && future.cancel(mayInterruptIfRunning);
    }

    public void b() {
        a(true);
    }

    /** Starts the task with the given parameters. */
    public final synchronized void f(final Object... params) {
        future = executor.submit(new Runnable() {
            @Override
            public void run() {
                c(params);
            }
        });
    }
}
