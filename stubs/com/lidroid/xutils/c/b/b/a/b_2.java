/* Stand-in for xUtils (com.lidroid.xutils), which no registry serves:  one part of a multipart body (httpmime's ContentBody). */
package com.lidroid.xutils.c.b.b.a;

import org.apache.http.entity.mime.content.ContentBody;

public interface b_2 extends ContentBody {
}
