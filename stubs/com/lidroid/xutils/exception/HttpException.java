/* Stand-in for xUtils (com.lidroid.xutils), which no registry serves:  the HTTP failure under its clear name; carries the first-commit b.c that the request raised. */
package com.lidroid.xutils.exception;

public class HttpException extends com.lidroid.xutils.b.c {

    public HttpException(com.lidroid.xutils.b.c cause) {
        super(cause.getMessage());
        initCause(cause);
    }
}
