/* Stand-in for xUtils (com.lidroid.xutils), which no registry serves:  the library's log (LogUtils). */
package com.lidroid.xutils.e;

import android.util.Log;

public class d {
    private static final String TAG = "xUtils";

    public static void a(String msg, Throwable tr) {
        Log.e(TAG, msg, tr);
    }

    public static void b(String msg) {
        Log.e(TAG, msg);
    }
}
