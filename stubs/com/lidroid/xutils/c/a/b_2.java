/* Stand-in for xUtils (com.lidroid.xutils), which no registry serves:  writes an answer body to a file (appending when resuming), reporting progress. */
package com.lidroid.xutils.c.a;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

import org.apache.http.HttpEntity;

public class b_2 {

    public File a(HttpEntity entity, e listener, String target, boolean isResume, String responseFileName)
            throws com.lidroid.xutils.b.c {
        File file = new File(target);
        long current = isResume && file.isFile() ? file.length() : 0;
        long total = current + entity.getContentLength();
        try {
            File dir = file.getParentFile();
            if (dir != null) {
                dir.mkdirs();
            }
            InputStream in = entity.getContent();
            FileOutputStream out = new FileOutputStream(file, current > 0);
            try {
                byte[] buffer = new byte[4096];
                int len;
                while ((len = in.read(buffer)) != -1) {
                    out.write(buffer, 0, len);
                    current += len;
                    if (listener != null && !listener.a(total, current, false)) {
                        return file;
                    }
                }
            } finally {
                out.close();
                in.close();
            }
            if (listener != null) {
                listener.a(total, current, true);
            }
        } catch (IOException ex) {
            throw new com.lidroid.xutils.b.c(ex);
        }
        if (responseFileName != null) {
            File named = new File(file.getParentFile(), responseFileName);
            if (file.renameTo(named)) {
                return named;
            }
        }
        return file;
    }
}
