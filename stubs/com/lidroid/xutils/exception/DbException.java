/* Stand-in for xUtils (com.lidroid.xutils), which no registry serves:  the database exception under its clear name. */
package com.lidroid.xutils.exception;

public class DbException extends com.lidroid.xutils.b.b_2 {

    public DbException(Throwable throwable) {
        super(throwable);
    }
}
