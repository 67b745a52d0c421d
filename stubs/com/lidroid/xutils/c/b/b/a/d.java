/* Stand-in for xUtils (com.lidroid.xutils), which no registry serves:  a text part of a multipart body, handed on to httpmime's StringBody. */
package com.lidroid.xutils.c.b.b.a;

import java.io.UnsupportedEncodingException;

import org.apache.http.entity.mime.content.StringBody;

public class d extends StringBody implements b_2 {

    public d(String text) throws UnsupportedEncodingException {
        super(text);
    }
}
