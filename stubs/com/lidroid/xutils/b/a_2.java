/* Stand-in for xUtils (com.lidroid.xutils), which no registry serves:  the library's base exception. */
package com.lidroid.xutils.b;

public class a_2 extends Exception {

    public a_2() {
    }

    public a_2(String detailMessage) {
        super(detailMessage);
    }

    public a_2(Throwable throwable) {
        super(throwable);
    }
}
