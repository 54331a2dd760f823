package com.huawei.hilinkcomp.common.lib.db;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import cafebabe.FileLogger;
import cafebabe.LazyManyToOne;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * A small object store on one SQLite file: each entity class is a table named after the class
 * (dots become underscores), each plain field a column, and the field "id" (or "_id") the key.
 * Tables and missing columns are made on first use.
 */
public class HWDBLibEntry {
    private static final String TAG = "HWDBLibEntry";

    private static final Map<String, HWDBLibEntry> ENTRIES = new HashMap<>();

    private final SQLiteDatabase mDatabase;

    private final boolean mIsDebug;

    private final Set<String> mReadyTables = new HashSet<>();

    private HWDBLibEntry(SQLiteDatabase database, boolean isDebug) {
        mDatabase = database;
        mIsDebug = isDebug;
    }

    /**
     * The store on the named database file of the app; one store per file.
     */
    public static synchronized HWDBLibEntry create(Context context, String dbName, boolean isDebug) {
        HWDBLibEntry entry = ENTRIES.get(dbName);
        if (entry == null) {
            SQLiteDatabase database = context.getApplicationContext()
                .openOrCreateDatabase(dbName, Context.MODE_PRIVATE, null);
            entry = new HWDBLibEntry(database, isDebug);
            ENTRIES.put(dbName, entry);
        }
        return entry;
    }

    public <T> List<T> findAll(Class<T> entityClass) {
        return findAll(entityClass, null);
    }

    public <T> List<T> findAll(Class<T> entityClass, String orderBy) {
        return query(entityClass, null, null, orderBy);
    }

    public <T> T findById(Object id, Class<T> entityClass) {
        Field idField = idField(entityClass);
        if (id == null || idField == null) {
            return null;
        }
        List<T> found = query(entityClass, idField.getName() + "=?", new String[] {String.valueOf(id)}, null);
        return found.isEmpty() ? null : found.get(0);
    }

    /**
     * The rows whose columns equal all the given values; no values give every row.
     */
    public <T> List<T> findAllByWhere(Class<T> entityClass, Map<String, Object> keyMap, String orderBy) {
        if (keyMap == null || keyMap.isEmpty()) {
            return findAll(entityClass, orderBy);
        }
        StringBuilder where = new StringBuilder();
        List<String> args = new ArrayList<>(keyMap.size());
        for (Map.Entry<String, Object> entry : keyMap.entrySet()) {
            if (where.length() > 0) {
                where.append(" AND ");
            }
            if (entry.getValue() == null) {
                where.append(entry.getKey()).append(" IS NULL");
            } else {
                where.append(entry.getKey()).append("=?");
                args.add(String.valueOf(entry.getValue()));
            }
        }
        return query(entityClass, where.toString(), args.toArray(new String[0]), orderBy);
    }

    /**
     * Adds the object as a new row. A numeric key of 0 is left for the database to give.
     */
    public void save(Object entity) {
        if (entity == null) {
            return;
        }
        String table = prepare(entity.getClass());
        try {
            mDatabase.insert(table, null, toValues(entity, true));
        } catch (SQLException e) {
            log("save failed: " + e.getMessage());
        }
    }

    public void update(Object entity) {
        Field idField = entity == null ? null : idField(entity.getClass());
        if (idField == null) {
            return;
        }
        String table = prepare(entity.getClass());
        try {
            mDatabase.update(table, toValues(entity, false), idField.getName() + "=?",
                new String[] {String.valueOf(idField.get(entity))});
        } catch (SQLException | IllegalAccessException e) {
            log("update failed: " + e.getMessage());
        }
    }

    public void delete(Object entity) {
        Field idField = entity == null ? null : idField(entity.getClass());
        if (idField == null) {
            return;
        }
        try {
            deleteByWhere(entity.getClass(), idField.getName() + "=?",
                new String[] {String.valueOf(idField.get(entity))});
        } catch (IllegalAccessException e) {
            log("delete failed: " + e.getMessage());
        }
    }

    public void deleteByWhere(Class<?> entityClass, String where) {
        deleteByWhere(entityClass, where, null);
    }

    public void deleteByWhere(Class<?> entityClass, String where, String[] args) {
        String table = prepare(entityClass);
        try {
            mDatabase.delete(table, where, args);
        } catch (SQLException e) {
            log("deleteByWhere failed: " + e.getMessage());
        }
    }

    /**
     * Fills the lazy references of the owner that point at rows of the target class.
     */
    @SuppressWarnings("unchecked")
    public <M, O> void loadManyToOne(M owner, Class<M> ownerClass, Class<O> targetClass) {
        if (owner == null || ownerClass == null || targetClass == null) {
            return;
        }
        for (Field field : ownerClass.getDeclaredFields()) {
            if (field.getType() != LazyManyToOne.class) {
                continue;
            }
            try {
                field.setAccessible(true);
                LazyManyToOne<M, O> lazy = (LazyManyToOne<M, O>) field.get(owner);
                if (lazy != null && lazy.value == null && lazy.foreignKey != null) {
                    lazy.value = findById(lazy.foreignKey, targetClass);
                }
            } catch (IllegalAccessException | ClassCastException e) {
                log("loadManyToOne failed: " + e.getMessage());
            }
        }
    }

    private <T> List<T> query(Class<T> entityClass, String where, String[] args, String orderBy) {
        List<T> result = new ArrayList<>();
        String table = prepare(entityClass);
        try (Cursor cursor = mDatabase.query(table, null, where, args, null, null, orderBy)) {
            while (cursor.moveToNext()) {
                T entity = fromCursor(cursor, entityClass);
                if (entity != null) {
                    result.add(entity);
                }
            }
        } catch (SQLException e) {
            log("query failed: " + e.getMessage());
        }
        return result;
    }

    private synchronized String prepare(Class<?> entityClass) {
        String table = entityClass.getName().replace('.', '_');
        if (mReadyTables.contains(table)) {
            return table;
        }
        Field idField = idField(entityClass);
        String idName = idField == null ? "id" : idField.getName();
        try {
            mDatabase.execSQL("CREATE TABLE IF NOT EXISTS " + table + " (" + idName
                + (isNumeric(idField) ? " INTEGER PRIMARY KEY AUTOINCREMENT)" : " TEXT PRIMARY KEY)"));
            Set<String> existing = new HashSet<>();
            try (Cursor cursor = mDatabase.rawQuery("PRAGMA table_info(" + table + ")", null)) {
                int nameIndex = cursor.getColumnIndex("name");
                while (cursor.moveToNext()) {
                    existing.add(cursor.getString(nameIndex));
                }
            }
            for (Field field : columns(entityClass)) {
                if (!existing.contains(field.getName())) {
                    mDatabase.execSQL("ALTER TABLE " + table + " ADD COLUMN " + field.getName());
                }
            }
            mReadyTables.add(table);
        } catch (SQLException e) {
            log("prepare table failed: " + e.getMessage());
        }
        return table;
    }

    private static Field idField(Class<?> entityClass) {
        for (Class<?> cls = entityClass; cls != null && cls != Object.class; cls = cls.getSuperclass()) {
            for (String name : new String[] {"id", "_id"}) {
                try {
                    Field field = cls.getDeclaredField(name);
                    field.setAccessible(true);
                    return field;
                } catch (NoSuchFieldException e) {
                    // not declared on this class, try the next name or the superclass
                }
            }
        }
        return null;
    }

    private static boolean isNumeric(Field field) {
        if (field == null) {
            return true;
        }
        Class<?> type = field.getType();
        return type == int.class || type == Integer.class || type == long.class || type == Long.class;
    }

    private static List<Field> columns(Class<?> entityClass) {
        List<Field> result = new ArrayList<>();
        Field idField = idField(entityClass);
        for (Class<?> cls = entityClass; cls != null && cls != Object.class; cls = cls.getSuperclass()) {
            for (Field field : cls.getDeclaredFields()) {
                int modifiers = field.getModifiers();
                if (Modifier.isStatic(modifiers) || Modifier.isTransient(modifiers) || field.isSynthetic()
                    || (idField != null && field.getName().equals(idField.getName())) || !isStored(field.getType())) {
                    continue;
                }
                field.setAccessible(true);
                result.add(field);
            }
        }
        return result;
    }

    private static boolean isStored(Class<?> type) {
        return type.isPrimitive() || type == String.class || type == char[].class || Number.class.isAssignableFrom(type)
            || type == Boolean.class || type == Character.class;
    }

    private static ContentValues toValues(Object entity, boolean isInsert) {
        ContentValues values = new ContentValues();
        try {
            Field idField = idField(entity.getClass());
            if (idField != null && isInsert) {
                Object id = idField.get(entity);
                boolean isUnset = id == null || (isNumeric(idField) && ((Number) id).longValue() == 0L);
                if (!isUnset) {
                    values.put(idField.getName(), String.valueOf(id));
                }
            }
            for (Field field : columns(entity.getClass())) {
                Object value = field.get(entity);
                if (value == null) {
                    values.putNull(field.getName());
                } else if (value instanceof char[]) {
                    values.put(field.getName(), new String((char[]) value));
                } else {
                    values.put(field.getName(), String.valueOf(value));
                }
            }
        } catch (IllegalAccessException e) {
            FileLogger.writeLog(Log.WARN, TAG, FileLogger.joinArgs(new Object[] {"read field failed"}));
        }
        return values;
    }

    private <T> T fromCursor(Cursor cursor, Class<T> entityClass) {
        try {
            T entity = entityClass.newInstance();
            Field idField = idField(entityClass);
            if (idField != null) {
                setField(entity, idField, cursor.getString(cursor.getColumnIndex(idField.getName())));
            }
            for (Field field : columns(entityClass)) {
                int index = cursor.getColumnIndex(field.getName());
                if (index >= 0 && !cursor.isNull(index)) {
                    setField(entity, field, cursor.getString(index));
                }
            }
            return entity;
        } catch (InstantiationException | IllegalAccessException | IllegalArgumentException e) {
            log("read row failed: " + e.getMessage());
            return null;
        }
    }

    private static void setField(Object entity, Field field, String text) throws IllegalAccessException {
        if (text == null) {
            return;
        }
        Class<?> type = field.getType();
        if (type == String.class) {
            field.set(entity, text);
        } else if (type == int.class || type == Integer.class) {
            field.set(entity, Integer.valueOf(text));
        } else if (type == long.class || type == Long.class) {
            field.set(entity, Long.valueOf(text));
        } else if (type == boolean.class || type == Boolean.class) {
            field.set(entity, Boolean.valueOf(text));
        } else if (type == double.class || type == Double.class) {
            field.set(entity, Double.valueOf(text));
        } else if (type == float.class || type == Float.class) {
            field.set(entity, Float.valueOf(text));
        } else if (type == short.class || type == Short.class) {
            field.set(entity, Short.valueOf(text));
        } else if (type == byte.class || type == Byte.class) {
            field.set(entity, Byte.valueOf(text));
        } else if (type == char[].class) {
            field.set(entity, text.toCharArray());
        } else if ((type == char.class || type == Character.class) && !text.isEmpty()) {
            field.set(entity, text.charAt(0));
        }
    }

    private void log(String message) {
        FileLogger.writeLog(mIsDebug ? Log.ERROR : Log.WARN, TAG, FileLogger.joinArgs(new Object[] {message}));
    }
}
