/*
 * Sends warnings either to a registered LogCallback or to android.util.Log. The tag is built from
 * the calling frame's class, method and line. In warn, only logEnabled is checked.
 */
package com.yf.update.util;

import android.text.TextUtils;
import android.util.Log;

public class Logger {

    private static final String LOG_FORMAT = "";
    public static String        tagPrefix  = "";
    public static boolean       debugEnabled = true;
    public static boolean       infoEnabled  = true;
    public static boolean       warnEnabled  = true;
    public static boolean       errorEnabled = true;
    public static boolean       logEnabled   = true;
    public static boolean       traceEnabled = true;

    public static LogCallback   logCallback;

    private static String formatLocation(StackTraceElement location) {
        String className = location.getClassName();
        // Drops the package, so "com.yf.update.util.ResUtils" becomes "ResUtils".
        className = className.substring(className.lastIndexOf(".") + 1);

        String ret = String.format(LOG_FORMAT, className,
                                   location.getMethodName(), location.getLineNumber());
        // A non-empty tagPrefix is put in front of the formatted location.
        if (!TextUtils.isEmpty(tagPrefix)) {
            ret = tagPrefix + "" + ret;
        }

        return ret;
    }

    public static void warn(String msg) {
        if (logEnabled) {
            StackTraceElement caller = getCallerElement();
            String tag = formatLocation(caller);

            // A registered callback replaces Log.w entirely; the message is not also written to
            // the system log.
            if (logCallback != null) {
                logCallback.onLog(tag, msg);
            } else {
                Log.w(tag, msg);
            }
        }
    }

    /**
     * get caller Element
     * @return the element of the method that called warn
     */
    public static StackTraceElement getCallerElement() {
        // The fixed index depends on how many frames sit above warn's caller. Calling this from
        // anywhere other than directly inside warn returns a different frame.
        return Thread.currentThread().getStackTrace()[4];
    }

}
