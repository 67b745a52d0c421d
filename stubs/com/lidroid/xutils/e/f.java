/* Stand-in for xUtils (com.lidroid.xutils), which no registry serves:  answer-header helpers (OtherUtils): range support and the file name a download offers. */
package com.lidroid.xutils.e;

import org.apache.http.Header;
import org.apache.http.HttpResponse;

public class f {

    public static boolean a(HttpResponse response) {
        Header ranges = response.getFirstHeader("Accept-Ranges");
        if (ranges != null) {
            return "bytes".equals(ranges.getValue());
        }
        return response.getFirstHeader("Content-Range") != null;
    }

    public static String b(HttpResponse response) {
        Header disposition = response.getFirstHeader("Content-Disposition");
        if (disposition == null) {
            return null;
        }
        String value = disposition.getValue();
        int at = value.indexOf("filename=");
        if (at < 0) {
            return null;
        }
        String name = value.substring(at + "filename=".length()).trim();
        int end = name.indexOf(';');
        if (end >= 0) {
            name = name.substring(0, end);
        }
        return name.replace("\"", "");
    }
}
