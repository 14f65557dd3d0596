// Stand-in for LitePal's DataSupport: base class of the app's table beans. Each subclass is one
// table of a local SQLite database (file "litepal.db" in the app's database folder), named after
// the class's simple name in lower case and created on first use. Columns are the class's
// non-static, non-transient fields of type String, int/Integer, long/Long, boolean/Boolean,
// float/Float and double/Double (other fields are not stored), plus an autoincrement "id" column.
// where(...) takes LitePal's conditions: an SQL fragment with ? marks, then its argument values.
package org.litepal.crud;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import org.litepal.LitePalApplication;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class DataSupport {

    /**
     * The file name is fixed here, while LitePal reads the database name, version and mapped
     * classes from assets/litepal.xml.
     */
    static final String DB_NAME = "litepal.db";

    private static SQLiteDatabase sDb;
    private static Context sDbContext;
    private static final Set<String> sReadyTables = new HashSet<>();
    private static final Map<Class<?>, Table> sTables = new HashMap<>();

    /** Row id of this object's table row; 0 while the object is not stored. */
    private long rowId;

    /**
     * Inserts this object as a new row, or updates its row when it was already saved (or loaded).
     * Returns false when SQLite refuses the insert.
     */
    public boolean save() {
        Table t = table(getClass());
        ContentValues values = t.values(this);
        synchronized (DataSupport.class) {
            SQLiteDatabase db = db(t);
            if (rowId > 0 && db.update(t.name, values, "id = ?",
                    new String[]{String.valueOf(rowId)}) > 0) {
                return true;
            }
            long id = db.insert(t.name, "id", values);
            if (id == -1) {
                return false;
            }
            rowId = id;
            return true;
        }
    }

    /** True once this object has a row (saved by save() or read by a query). */
    public boolean isSaved() {
        return rowId > 0;
    }

    /** Deletes this object's row and marks it unsaved; returns the number of rows deleted. */
    public int delete() {
        if (!isSaved()) {
            return 0;
        }
        Table t = table(getClass());
        synchronized (DataSupport.class) {
            int rows = db(t).delete(t.name, "id = ?", new String[]{String.valueOf(rowId)});
            rowId = 0;
            return rows;
        }
    }

    public static ClusterQuery where(String... conditions) {
        ClusterQuery query = new ClusterQuery();
        query.conditions = conditions;
        return query;
    }

    public static ClusterQuery order(String column) {
        ClusterQuery query = new ClusterQuery();
        query.orderBy = column;
        return query;
    }

    /** Deletes the rows of modelClass's table matching conditions (all rows when none are given). */
    public static int deleteAll(Class<?> modelClass, String... conditions) {
        Table t = table(modelClass);
        synchronized (DataSupport.class) {
            return db(t).delete(t.name, clause(conditions), args(conditions));
        }
    }

    static <T> List<T> query(Class<T> modelClass, String[] conditions, String orderBy, String limit) {
        Table t = table(modelClass);
        List<T> result = new ArrayList<>();
        synchronized (DataSupport.class) {
            Cursor c = db(t).query(t.name, null, clause(conditions), args(conditions), null, null, orderBy, limit);
            try {
                while (c.moveToNext()) {
                    result.add(t.read(modelClass, c));
                }
            } finally {
                c.close();
            }
        }
        return result;
    }

    private static String clause(String[] conditions) {
        return conditions != null && conditions.length > 0 ? conditions[0] : null;
    }

    private static String[] args(String[] conditions) {
        if (conditions == null || conditions.length < 2) {
            return null;
        }
        return Arrays.copyOfRange(conditions, 1, conditions.length);
    }

    /**
     * The database of the current app context, with t's table created (or widened) in it. Callers
     * hold the DataSupport.class lock while they use it: a new context closes the old handle.
     */
    private static SQLiteDatabase db(Table t) {
        Context context = LitePalApplication.getContext();
        if (sDb == null || !sDb.isOpen() || sDbContext != context) {
            if (sDb != null && sDb.isOpen()) {
                sDb.close();
            }
            sDb = context.openOrCreateDatabase(DB_NAME, Context.MODE_PRIVATE, null);
            sDbContext = context;
            sReadyTables.clear();
        }
        // Tables are created on first use and widened with ALTER TABLE on every new handle.
        // LitePal creates only the tables listed in litepal.xml and changes them only when that
        // file's version rises.
        if (sReadyTables.add(t.name)) {
            t.create(sDb);
        }
        return sDb;
    }

    private static synchronized Table table(Class<?> modelClass) {
        Table t = sTables.get(modelClass);
        if (t == null) {
            t = new Table(modelClass);
            sTables.put(modelClass, t);
        }
        return t;
    }

    /** Column mapping of one bean class. */
    private static final class Table {
        final String name;
        final List<Field> columns = new ArrayList<>();

        Table(Class<?> modelClass) {
            name = modelClass.getSimpleName().toLowerCase();
            for (Class<?> k = modelClass; k != null && k != DataSupport.class && k != Object.class;
                    k = k.getSuperclass()) {
                for (Field f : k.getDeclaredFields()) {
                    int mod = f.getModifiers();
                    if (Modifier.isStatic(mod) || Modifier.isTransient(mod) || f.isSynthetic()
                            || sqlType(f.getType()) == null) {
                        continue;
                    }
                    f.setAccessible(true);
                    columns.add(f);
                }
            }
        }

        void create(SQLiteDatabase db) {
            StringBuilder sql = new StringBuilder("CREATE TABLE IF NOT EXISTS ").append(name)
                    .append(" (id INTEGER PRIMARY KEY AUTOINCREMENT");
            for (Field f : columns) {
                sql.append(", ").append(f.getName()).append(' ').append(sqlType(f.getType()));
            }
            db.execSQL(sql.append(')').toString());
            // a table made by an older version of the class gets the fields added since
            Set<String> existing = new HashSet<>();
            Cursor c = db.rawQuery("PRAGMA table_info(" + name + ")", null);
            try {
                while (c.moveToNext()) {
                    existing.add(c.getString(c.getColumnIndex("name")).toLowerCase());
                }
            } finally {
                c.close();
            }
            for (Field f : columns) {
                if (!existing.contains(f.getName().toLowerCase())) {
                    db.execSQL("ALTER TABLE " + name + " ADD COLUMN " + f.getName() + ' '
                            + sqlType(f.getType()));
                }
            }
        }

        ContentValues values(Object bean) {
            ContentValues cv = new ContentValues();
            try {
                for (Field f : columns) {
                    Object v = f.get(bean);
                    String col = f.getName();
                    if (v == null) {
                        cv.putNull(col);
                    } else if (v instanceof String) {
                        cv.put(col, (String) v);
                    } else if (v instanceof Integer) {
                        cv.put(col, (Integer) v);
                    } else if (v instanceof Long) {
                        cv.put(col, (Long) v);
                    } else if (v instanceof Boolean) {
                        cv.put(col, ((Boolean) v) ? 1 : 0);
                    } else if (v instanceof Float) {
                        cv.put(col, (Float) v);
                    } else {
                        cv.put(col, (Double) v);
                    }
                }
            } catch (IllegalAccessException e) {
                throw new IllegalStateException(e);
            }
            return cv;
        }

        <T> T read(Class<T> modelClass, Cursor c) {
            try {
                Constructor<T> ctor = modelClass.getDeclaredConstructor();
                ctor.setAccessible(true);
                T bean = ctor.newInstance();
                for (Field f : columns) {
                    int i = c.getColumnIndex(f.getName());
                    if (i < 0 || c.isNull(i)) {
                        continue;
                    }
                    Class<?> type = f.getType();
                    if (type == String.class) {
                        f.set(bean, c.getString(i));
                    } else if (type == int.class || type == Integer.class) {
                        f.set(bean, c.getInt(i));
                    } else if (type == long.class || type == Long.class) {
                        f.set(bean, c.getLong(i));
                    } else if (type == boolean.class || type == Boolean.class) {
                        f.set(bean, c.getInt(i) != 0);
                    } else if (type == float.class || type == Float.class) {
                        f.set(bean, c.getFloat(i));
                    } else {
                        f.set(bean, c.getDouble(i));
                    }
                }
                ((DataSupport) bean).rowId = c.getLong(c.getColumnIndex("id"));
                return bean;
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException("cannot read " + modelClass.getName(), e);
            }
        }

        /**
         * LitePal also maps fields such as short, char and java.util.Date. In this stub they get
         * no column and are never stored.
         */
        static String sqlType(Class<?> type) {
            if (type == String.class) {
                return "TEXT";
            }
            if (type == int.class || type == Integer.class || type == long.class || type == Long.class
                    || type == boolean.class || type == Boolean.class) {
                return "INTEGER";
            }
            if (type == float.class || type == Float.class || type == double.class || type == Double.class) {
                return "REAL";
            }
            return null;
        }
    }
}
