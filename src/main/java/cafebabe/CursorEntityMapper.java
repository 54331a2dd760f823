/*
 * Builds one entity object from the current row of a cursor, using the class's table metadata to
 * match columns to fields. Plain columns and the id column are set from string values. Lazy
 * one-to-many and many-to-one fields get holders that load related rows later through the given
 * database entry.
 */
package cafebabe;

import android.database.Cursor;

import com.huawei.hilinkcomp.common.lib.db.HWDBLibEntry;

public final class CursorEntityMapper {
    public static <T> T mapCursorToEntity(Cursor cursor, Class<T> clazz, HWDBLibEntry hWDBLibEntry) {
        // A null cursor or class, a class without table metadata, or a cursor with no columns all
        // yield null.
        if (cursor == null || clazz == null) {
            return null;
        }
        TableInfo forClass = TableInfo.forClass(clazz);
        if (forClass == null) {
            FileLogger.writeLog(6, "HWDBLibCursorUtils", FileLogger.joinArgs("HWDBLibTableInfo is null"));
            return null;
        }
        int columnCount = cursor.getColumnCount();
        if (columnCount <= 0) {
            return null;
        }
        try {
            // Needs an accessible no-argument constructor; an instantiation or access failure is
            // logged and returns null.
            T newInstance = clazz.newInstance();
            for (int i = 0; i < columnCount; i++) {
                String columnName = cursor.getColumnName(i);
                // Columns are matched by name and passed as strings. The id column is checked only
                // when no regular column has that name, and any other column is skipped.
                ColumnInfo columnInfo = forClass.columns.get(columnName);
                if (columnInfo != null) {
                    columnInfo.setValue(newInstance, cursor.getString(i));
                } else if (forClass.idColumn.label.equals(columnName)) {
                    forClass.idColumn.setValue(newInstance, cursor.getString(i));
                }
            }
            for (ClassTypeInfo classTypeInfo : forClass.foreignKeys.values()) {
                if (classTypeInfo.type == LazyOneToMany.class) {
                    classTypeInfo.setValue(newInstance, new LazyOneToMany(newInstance, clazz, classTypeInfo.clazz, hWDBLibEntry));
                }
            }
            for (ColumnIndexInfo columnIndexInfo : forClass.indexes.values()) {
                if (columnIndexInfo.type == LazyManyToOne.class) {
                    LazyManyToOne lazyManyToOne = new LazyManyToOne(newInstance, clazz, columnIndexInfo.targetClass, hWDBLibEntry);
                    // The foreign key is read as an int from the column named by the index label,
                    // so the row must contain that column.
                    lazyManyToOne.foreignKey = Integer.valueOf(cursor.getInt(cursor.getColumnIndex(columnIndexInfo.label)));
                    columnIndexInfo.setValue(newInstance, lazyManyToOne);
                }
            }
            return newInstance;
        } catch (InstantiationException unused) {
            FileLogger.writeLog(5, "HWDBLibCursorUtils", FileLogger.joinArgs("getEntity InstantiationException"));
            return null;
        } catch (IllegalAccessException unused2) {
            FileLogger.writeLog(5, "HWDBLibCursorUtils", FileLogger.joinArgs("getEntity IllegalAccessException"));
            return null;
        }
    }
}
