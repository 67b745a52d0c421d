/* Stand-in for xUtils (com.lidroid.xutils), which no registry serves:  the entity database, on real SQLite. An entity's table is named after its class and has one
 * column per instance field; an int/long field "id" is the autoincrement key. Values go in as
 * parameters. */
package com.lidroid.xutils;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.lidroid.xutils.db.sqlite.Selector;
import com.lidroid.xutils.exception.DbException;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.List;

public class DbUtils {
    private static final String ID = "id";
    private final SQLiteDatabase db;

    protected DbUtils(Context context) {
        db = context.getApplicationContext().openOrCreateDatabase("xUtils.db", Context.MODE_PRIVATE, null);
    }

    public static DbUtils create(Context context) {
        return new DbUtils(context);
    }

    public static DbUtils a(Context context) {
        return create(context);
    }

    public <T> List<T> findAll(Class<T> type) throws DbException {
        return query(type, null, null, null);
    }

    public <T> List<T> a(Class<T> type) throws DbException {
        return findAll(type);
    }

    /** findFirst: the first row the selector matches, or null. */
    @SuppressWarnings("unchecked")
    public <T> T a(Selector selector) throws DbException {
        List<?> rows = query(selector.getType(), selector.getWhere(), selector.getArgs(), "1");
        return rows.isEmpty() ? null : (T) rows.get(0);
    }

    /** save */
    public void b(Object entity) throws DbException {
        try {
            long id = db.insertOrThrow(table(entity.getClass()), null, values(entity));
            Field key = key(entity.getClass());
            if (key != null) {
                key.set(entity, key.getType() == long.class ? id : (Object) (int) id);
            }
        } catch (Exception ex) {
            throw new DbException(ex);
        }
    }

    /** delete, by key */
    public void c(Object entity) throws DbException {
        try {
            db.delete(table(entity.getClass()), ID + " = ?", new String[] { String.valueOf(key(entity.getClass()).get(entity)) });
        } catch (Exception ex) {
            throw new DbException(ex);
        }
    }

    /** update the given columns (all when none are named), by key */
    public void a(Object entity, String[] columns) throws DbException {
        try {
            ContentValues values = values(entity);
            if (columns.length > 0) {
                ContentValues named = new ContentValues();
                for (String column : columns) {
                    named.put(column, values.getAsString(column));
                }
                values = named;
            }
            db.update(table(entity.getClass()), values, ID + " = ?", new String[] { String.valueOf(key(entity.getClass()).get(entity)) });
        } catch (Exception ex) {
            throw new DbException(ex);
        }
    }

    private <T> List<T> query(Class<T> type, String where, String[] args, String limit) throws DbException {
        List<T> rows = new ArrayList<T>();
        try {
            Cursor cursor = db.query(table(type), null, where, args, null, null, null, limit);
            try {
                while (cursor.moveToNext()) {
                    java.lang.reflect.Constructor<T> constructor = type.getDeclaredConstructor();
                    constructor.setAccessible(true);
                    T entity = constructor.newInstance();
                    for (Field field : fields(type)) {
                        int column = cursor.getColumnIndex(field.getName());
                        if (column < 0 || cursor.isNull(column)) {
                            continue;
                        }
                        Class<?> t = field.getType();
                        if (t == int.class || t == Integer.class) {
                            field.set(entity, cursor.getInt(column));
                        } else if (t == long.class || t == Long.class) {
                            field.set(entity, cursor.getLong(column));
                        } else if (t == boolean.class || t == Boolean.class) {
                            field.set(entity, cursor.getInt(column) != 0);
                        } else {
                            field.set(entity, cursor.getString(column));
                        }
                    }
                    rows.add(entity);
                }
            } finally {
                cursor.close();
            }
        } catch (Exception ex) {
            throw new DbException(ex);
        }
        return rows;
    }

    /** The entity's table name, creating the table when it is missing. */
    private String table(Class<?> type) {
        String name = type.getName().replace('.', '_');
        StringBuilder sql = new StringBuilder("CREATE TABLE IF NOT EXISTS " + name + " (");
        String sep = "";
        for (Field field : fields(type)) {
            Class<?> t = field.getType();
            sql.append(sep).append(field.getName());
            if (field.getName().equals(ID)) {
                sql.append(" INTEGER PRIMARY KEY AUTOINCREMENT");
            } else if (t.isPrimitive() || Number.class.isAssignableFrom(t) || t == Boolean.class) {
                sql.append(" INTEGER");
            } else {
                sql.append(" TEXT");
            }
            sep = ", ";
        }
        db.execSQL(sql.append(")").toString());
        return name;
    }

    private ContentValues values(Object entity) throws IllegalAccessException {
        ContentValues values = new ContentValues();
        for (Field field : fields(entity.getClass())) {
            Object value = field.get(entity);
            if (field.getName().equals(ID) || value == null) {
                continue;
            }
            if (value instanceof Boolean) {
                values.put(field.getName(), (Boolean) value ? 1 : 0);
            } else if (value instanceof Number) {
                values.put(field.getName(), ((Number) value).longValue());
            } else {
                values.put(field.getName(), value.toString());
            }
        }
        return values;
    }

    private static Field key(Class<?> type) {
        for (Field field : fields(type)) {
            if (field.getName().equals(ID)) {
                return field;
            }
        }
        return null;
    }

    private static List<Field> fields(Class<?> type) {
        List<Field> fields = new ArrayList<Field>();
        for (Field field : type.getDeclaredFields()) {
            int modifiers = field.getModifiers();
            if (!Modifier.isStatic(modifiers) && !Modifier.isTransient(modifiers) && !field.isSynthetic()) {
                field.setAccessible(true);
                fields.add(field);
            }
        }
        return fields;
    }
}
