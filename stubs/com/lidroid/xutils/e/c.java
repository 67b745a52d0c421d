/* Stand-in for xUtils (com.lidroid.xutils), which no registry serves:  IO helpers (IOUtils). */
package com.lidroid.xutils.e;

import java.io.Closeable;

public class c {

    public static void a(Closeable closeable) {
        if (closeable != null) {
            try {
                closeable.close();
            } catch (Throwable ignored) {
            }
        }
    }
}
