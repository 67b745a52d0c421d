/* Stand-in for xUtils (com.lidroid.xutils), which no registry serves:  the database exception, obfuscated name (the clear one is exception.DbException). */
package com.lidroid.xutils.b;

public class b_2 extends a_2 {

    public b_2(Throwable throwable) {
        super(throwable);
    }
}
