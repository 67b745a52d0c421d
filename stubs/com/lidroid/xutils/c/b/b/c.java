/* Stand-in for xUtils (com.lidroid.xutils), which no registry serves:  the multipart mode, handed on to httpmime's HttpMultipartMode. */
package com.lidroid.xutils.c.b.b;

public enum c {
    STRICT
}
