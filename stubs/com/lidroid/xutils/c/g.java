/* Stand-in for xUtils (com.lidroid.xutils), which no registry serves:  one header of a RequestParams (c.f). */
package com.lidroid.xutils.c;

public class g {
    public final String name;
    public final String value;

    g(f params, String name, String value) {
        this.name = name;
        this.value = value;
    }
}
