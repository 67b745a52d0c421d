/*
 * Serializable pair of strings with equality and ordering by both fields.
 */
package com.landevan.utils;

import java.io.Serializable;

public class StringPair implements Serializable, Comparable<Object> {

    private String first;
    private String second;

    public String getFirst() {
        return first;
    }

    public String getSecond() {
        return second;
    }

    public StringPair(String first, String second) {
        this.first = first;
        this.second = second;
    }

    @Override
    public boolean equals(Object o) {
        if (o == null) {
            return false;
        }
        if (this == o) {
            return true;
        }
        if (o instanceof StringPair) {
            StringPair oo = (StringPair) o;
            // Fields are compared with equals(), so two pairs with the same text are equal even as
            // distinct objects.
            boolean eq = (first.equals(oo.first)) && (second.equals(oo.second));
            return eq;
        }
        return false;
    }

    @Override
    public int compareTo(Object obj) {
        // Orders by first, then by second, e.g. ("a","z") sorts before ("b","a"). An argument of
        // another type throws ClassCastException.
        StringPair cmp = (StringPair) obj;
        int ret = first.compareTo(cmp.first);
        if (ret != 0) {
            return ret;
        }
        return second.compareTo(cmp.second);
    }
}
