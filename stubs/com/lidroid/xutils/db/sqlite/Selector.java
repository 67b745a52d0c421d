/* Stand-in for xUtils (com.lidroid.xutils), which no registry serves:  a query on one entity's table: from(type).where(column, op, value). */
package com.lidroid.xutils.db.sqlite;

public class Selector {
    final Class<?> type;
    String where;
    Object value;

    protected Selector(Class<?> type) {
        this.type = type;
    }

    public static Selector a(Class<?> type) {
        return new Selector(type);
    }

    public Selector a(String column, String op, Object value) {
        this.where = column + " " + op + " ?";
        this.value = value;
        return this;
    }

    public Class<?> getType() {
        return type;
    }

    /** The WHERE clause, its value bound as a parameter; null for all rows. */
    public String getWhere() {
        return where;
    }

    public String[] getArgs() {
        return where == null ? null : new String[] { String.valueOf(value) };
    }
}
