/*
 * Exception type that can keep an integer code alongside the message or cause handed to its
 * superclass.
 */
package com.lidroid.xutils.b;

public class c extends a_2 {

    private int a;

    public c() {
    }

    public c(String detailMessage) {
        super(detailMessage);
    }

    public c(Throwable throwable) {
        super(throwable);
    }

    public c(int code, String detailMessage) {
        super(detailMessage);
        this.a = code;
    }
}
