/* Stand-in for xUtils (com.lidroid.xutils), which no registry serves:  reads an answer body into a String, reporting progress. */
package com.lidroid.xutils.c.a;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

import org.apache.http.HttpEntity;

public class f {

    public String a(HttpEntity entity, e listener, String charset) throws com.lidroid.xutils.b.c {
        long total = entity.getContentLength();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try {
            InputStream in = entity.getContent();
            try {
                byte[] buffer = new byte[4096];
                int len;
                while ((len = in.read(buffer)) != -1) {
                    out.write(buffer, 0, len);
                    if (listener != null && !listener.a(total, out.size(), false)) {
                        break;
                    }
                }
            } finally {
                in.close();
            }
            if (listener != null) {
                listener.a(total, out.size(), true);
            }
            return new String(out.toByteArray(), charset);
        } catch (IOException ex) {
            throw new com.lidroid.xutils.b.c(ex);
        }
    }
}
