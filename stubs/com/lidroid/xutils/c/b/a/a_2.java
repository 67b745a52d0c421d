/* Stand-in for xUtils (com.lidroid.xutils), which no registry serves:  a form body (BodyParamsEntity), handed on to Apache's StringEntity. */
package com.lidroid.xutils.c.b.a;

import java.util.List;

import org.apache.http.NameValuePair;
import org.apache.http.client.utils.URLEncodedUtils;
import org.apache.http.entity.ContentType;
import org.apache.http.entity.StringEntity;

public class a_2 extends StringEntity {

    public a_2(List<NameValuePair> params, String charset) {
        super(URLEncodedUtils.format(params, charset),
                ContentType.create(URLEncodedUtils.CONTENT_TYPE, charset));
    }
}
