package cafebabe;

import android.text.TextUtils;

import com.huawei.hilinkcomp.common.lib.utils.CommonLibUtils;

import java.lang.reflect.Field;
import java.util.HashMap;

/**
 * Operate data table information
 *
 */
public class TableInfo {
    /**
     * Collection of exposed fields stored in the table.
     */
    public final HashMap<String, ColumnInfo> columns = new HashMap<>(16);

    /**
     * Table name
     */
    public String tableName;

    /**
     * Auto increment or not
     */
    public boolean autoIncrement;

    /**
     * Table primary key case
     */
    public DefaultBaseEntity idColumn;

    /**
     * Foreign keys table information collection
     */
    public final HashMap<String, ClassTypeInfo> foreignKeys = new HashMap<>(16);

    /**
     * Collection of information storing indexes
     */
    public final HashMap<String, ColumnIndexInfo> indexes = new HashMap<>(16);
    /**
     * Keyed by the fully qualified class name, so each class is described once and later calls
     * return the same instance.
     */
    private static final HashMap<String, TableInfo> tableCache = new HashMap<>(16);
    private String className;

    private TableInfo() {
        // Private constructor prevents external creation
    }

    /**
     *
     * Gets the database table information for the specified class.
     *
     * @param clazz class object that executes the operation
     * @return The table information of the current operation of the class
     */
    public static TableInfo forClass(Class<?> clazz) {
        if (clazz == null) {
            FileLogger.writeLog(6, "HWDBLibTableInfo", FileLogger.joinArgs(new Object[]{"table info get error,"
                + "because the clazz is null"}));
            return null;
        }
        // An empty cache skips the lookup; a miss builds a new entry below.
        TableInfo tableInfo = !tableCache.isEmpty() ? tableCache.get(clazz.getName()) : null;
        if (tableInfo == null) {
            tableInfo = new TableInfo();

            // Use the annotated table name, or the class name with dots replaced by underscores
            String tableName;
            if (clazz == null) {
                tableName = "";
            } else {
                Table annotation = clazz.getAnnotation(Table.class);
                // A missing, empty or whitespace-only annotation name falls back to the class name
                // with dots replaced, e.g. a.b.User becomes a_b_User.
                tableName = annotation != null && !TextUtils.isEmpty(annotation.name())
                    && !TextUtils.isEmpty(annotation.name().trim()) ? annotation.name()
                    : clazz.getName().replace('.', '_');
            }
            tableInfo.tableName = tableName;
            tableInfo.className = clazz.getName();

            // Get primary key primary key field
            Field field = DbClassUtils.findIdField(clazz);
            if (field == null) {
                FileLogger.writeLog(6, "HWDBLibTableInfo",
                    FileLogger.joinArgs(new Object[]{"the class[", clazz, "]'s idField is null , ",
                        CommonLibUtils.getNewLineCharacter(),
                        "you can define _id,id property or use annotation @id to solution this exception"}));
                // Nothing is cached in this case, so every later call for the same class logs and
                // returns null again.
                return null;
            }
            DefaultBaseEntity columnInfo = new DefaultBaseEntity();
            columnInfo.label = FieldReflectionUtils.getColumnName(field);
            columnInfo.key = field.getName();
            columnInfo.setter = FieldReflectionUtils.findFieldSetter(clazz, field);
            columnInfo.getter = FieldReflectionUtils.findFieldGetter(clazz, field);
            columnInfo.type = field.getType();
            tableInfo.idColumn = columnInfo;

            // Make a collection of exposed attributes that support ColumnInfo read and write operations
            for (ColumnInfo property : DbClassUtils.getPropertyList(clazz)) {
                if (property != null) {
                    // Each map is keyed by label; a later entry with the same label replaces the
                    // earlier one, and null entries are skipped.
                    tableInfo.columns.put(property.label, property);
                }
            }

            // Add information from a column indexed by a foreign key to the table information collection.
            for (ColumnIndexInfo property : DbClassUtils.getManyToOneList(clazz)) {
                if (property != null) {
                    tableInfo.indexes.put(property.label, property);
                }
            }

            // Collect the foreign table keys and add them to the table structure information collected.
            for (ClassTypeInfo property : DbClassUtils.getOneToManyList(clazz)) {
                if (property != null) {
                    tableInfo.foreignKeys.put(property.label, property);
                }
            }

            // Cache information
            tableCache.put(clazz.getName(), tableInfo);
        }
        return tableInfo;
    }

}
