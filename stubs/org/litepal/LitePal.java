package org.litepal;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Stand-in for the LitePal ORM, which no registry here serves: a small working replacement on
 * Android's SQLite with only the members this app calls. Each bean class gets a table named after
 * it, with an id primary key and a column per long, int, boolean or String field. Values always
 * go in as parameters.
 */
public class LitePal {
    private static SQLiteOpenHelper helper;
    private static final Set<Class<?>> createdTables = new HashSet<>();

    /**
     * Unlike the library, which takes its database name, version and mapped classes from
     * litepal.xml, this opens a fixed litepal.db at version 1 and makes each table only when a
     * class is first used.
     */
    public static void initialize(Context context) {
        if (helper != null) {
            helper.close();
        }
        helper = new SQLiteOpenHelper(context.getApplicationContext(), "litepal.db", null, 1) {
            @Override
            public void onCreate(SQLiteDatabase db) {
            }

            @Override
            public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
            }
        };
        createdTables.clear();
    }

    /**
     * Every stored row of the class, in insertion order, as an ArrayList.
     */
    public static <T> List<T> findAll(Class<T> modelClass) {
        ArrayList<T> list = new ArrayList<>();
        List<Field> columns = columns(modelClass);
        try (Cursor cursor = database(modelClass).query(tableName(modelClass), null, null, null, null, null, "id")) {
            while (cursor.moveToNext()) {
                T model = modelClass.getDeclaredConstructor().newInstance();
                setId(model, cursor.getLong(cursor.getColumnIndexOrThrow("id")));
                for (Field field : columns) {
                    int index = cursor.getColumnIndexOrThrow(field.getName());
                    Class<?> type = field.getType();
                    if (type == long.class) {
                        field.setLong(model, cursor.getLong(index));
                    } else if (type == int.class) {
                        field.setInt(model, cursor.getInt(index));
                    } else if (type == boolean.class) {
                        field.setBoolean(model, cursor.getInt(index) != 0);
                    } else {
                        field.set(model, cursor.getString(index));
                    }
                }
                list.add(model);
            }
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("cannot read " + modelClass.getName(), e);
        }
        return list;
    }

    public static int delete(Class<?> modelClass, long id) {
        return database(modelClass).delete(tableName(modelClass), "id = ?", new String[]{String.valueOf(id)});
    }

    /**
     * Used by LitePalSupport.save: inserts the model and sets its id field to the new row's id.
     */
    public static long insert(Object model) {
        long id = database(model.getClass()).insert(tableName(model.getClass()), null, values(model));
        try {
            setId(model, id);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        return id;
    }

    /**
     * Used by LitePalSupport.saveOrUpdate: writes every field of the model into the matching rows.
     */
    public static int update(Object model, String where, String[] args) {
        return database(model.getClass()).update(tableName(model.getClass()), values(model), where, args);
    }

    static SQLiteDatabase database(Class<?> modelClass) {
        SQLiteDatabase db = helper.getWritableDatabase();
        // Tables are only ever created, never altered, so a field added to a bean later gets no
        // column, unlike the library, which upgrades its tables when the litepal.xml version
        // rises.
        if (createdTables.add(modelClass)) {
            StringBuilder sql = new StringBuilder("CREATE TABLE IF NOT EXISTS ").append(tableName(modelClass))
                    .append(" (id INTEGER PRIMARY KEY AUTOINCREMENT");
            for (Field field : columns(modelClass)) {
                sql.append(", ").append(field.getName()).append(field.getType() == String.class ? " TEXT" : " INTEGER");
            }
            db.execSQL(sql.append(")").toString());
        }
        return db;
    }

    static String tableName(Class<?> modelClass) {
        return modelClass.getSimpleName().toLowerCase();
    }

    /**
     * The stored fields of the class: every instance field but id, which is the row's key.
     */
    static List<Field> columns(Class<?> modelClass) {
        List<Field> fields = new ArrayList<>();
        for (Field field : modelClass.getDeclaredFields()) {
            int modifiers = field.getModifiers();
            if (Modifier.isStatic(modifiers) || Modifier.isTransient(modifiers) || field.getName().equals("id")) {
                continue;
            }
            field.setAccessible(true);
            fields.add(field);
        }
        return fields;
    }

    static ContentValues values(Object model) {
        ContentValues values = new ContentValues();
        try {
            for (Field field : columns(model.getClass())) {
                Object value = field.get(model);
                if (value instanceof Boolean) {
                    values.put(field.getName(), (Boolean) value ? 1 : 0);
                } else if (value == null) {
                    values.putNull(field.getName());
                } else {
                    values.put(field.getName(), value.toString());
                }
            }
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
        return values;
    }

    static void setId(Object model, long id) throws ReflectiveOperationException {
        Field field = model.getClass().getDeclaredField("id");
        field.setAccessible(true);
        field.setLong(model, id);
    }
}
