/* Stand-in for xUtils (com.lidroid.xutils), which no registry serves:  the multipart body, handed on to httpmime's MultipartEntity. */
package com.lidroid.xutils.c.b.b;

import java.nio.charset.Charset;

import org.apache.http.entity.mime.HttpMultipartMode;
import org.apache.http.entity.mime.MultipartEntity;

public class g extends MultipartEntity {

    public g(c mode, String boundary, Charset charset) {
        super(HttpMultipartMode.valueOf(mode.name()), boundary, charset);
    }

    public void a(String name, com.lidroid.xutils.c.b.b.a.b_2 body) {
        addPart(name, body);
    }
}
