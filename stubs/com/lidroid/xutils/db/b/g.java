/* Stand-in for xUtils (com.lidroid.xutils), which no registry serves:  the query under its obfuscated name; one class with db.sqlite.Selector. */
package com.lidroid.xutils.db.b;

public class g extends com.lidroid.xutils.db.sqlite.Selector {

    private g(Class<?> type) {
        super(type);
    }
}
