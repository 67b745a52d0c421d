/* Stand-in for xUtils (com.lidroid.xutils), which no registry serves:  the GET answer cache (url -> answer, kept until its expiry time). */
package com.lidroid.xutils.c;

import java.util.HashMap;
import java.util.Map;

public class a_2 {
    private final Map<String, String> answers = new HashMap<String, String>();
    private final Map<String, Long> expires = new HashMap<String, Long>();

    /** Default time an answer stays, in ms. */
    public static long a() {
        return 60 * 1000;
    }

    /** Only GET answers are cached. */
    public boolean b(String method) {
        return "GET".equals(method);
    }

    public synchronized String a(String url) {
        Long until = expires.get(url);
        if (until == null || until < System.currentTimeMillis()) {
            return null;
        }
        return answers.get(url);
    }

    public synchronized void a(String url, String result, long expiry) {
        if (url == null || result == null || expiry <= 0) {
            return;
        }
        answers.put(url, result);
        expires.put(url, System.currentTimeMillis() + expiry);
    }

    /** Forgets every answer (HttpCache.clear). */
    public synchronized void clear() {
        answers.clear();
        expires.clear();
    }
}
