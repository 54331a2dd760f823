/*
 * Fills entity objects from a string-keyed map by reflection. The two entry methods first set an
 * errorCode field declared on the object's direct superclass; then they and setFieldValues collect
 * the object's own declared fields, made accessible, and pass them to setFields, which matches
 * keys to field names ignoring case and has setFieldValue2 convert each value by field type.
 * Conversion and access failures are logged and skipped, not thrown.
 */
package cafebabe;

import android.text.TextUtils;

import java.lang.reflect.AccessibleObject;
import java.lang.reflect.Field;
import java.util.Map;

/**
 * 执行解析Entity的具体操作.
 *
 */
public class EntityParser {

    /**
     * 使用返回对象的键值对对返回的实体bean参数进行赋值
     * 
     * @param map 返回的键值对
     * @param object 使用键值对设置值的对象
     * @param <T> 包含多个字段的对象
     */
    public static <T> void setEntityValue2(Map<String, Object> map, T object) {
        if (map == null || object == null) {
            return;
        }
        Field[] fields;

        Class<?> cls = object.getClass();
        Class<?> superClass = cls.getSuperclass();
        if (superClass == null) {
            Logger3.writeLog(6, "Parser", Logger3.formatMessage(new Object[]{"setEntityValue() superclass is null."}));
            return;
        }
        try {
            Field errorCodeField = superClass.getDeclaredField("errorCode");
            // A missing or zero errorCode stores 0 and goes on to fill fields; the code is parsed
            // from toString, so both 5 and "5" work.
            if (map.get("errorCode") == null || Integer.parseInt(map.get("errorCode").toString()) == 0) {
                errorCodeField.setInt(object, 0);
            } else {
                errorCodeField.setInt(object, Integer.parseInt(map.get("errorCode").toString()));
                // A non-zero code, e.g. {"errorCode": "5", "name": "a"}, leaves errorCode at 5 and
                // fills no other field.
                return;
            }
        } catch (NoSuchFieldException | IllegalAccessException | NumberFormatException e) {
            // A missing errorCode field, access failure or unparseable code is only logged, and
            // the fields are still filled below.
            Logger3.writeLog(5, "Parser", Logger3.formatMessage(new Object[]{"setEntityValue: exception."}));
        }
        fields = getAccessibleFields(object);
        if (fields != null && fields.length != 0) {
            setFields(fields, map, object);
        }
    }

    /**
     * 使用返回对象的键值对对返回的实体bean参数进行赋值
     * 
     * @param map 返回的键值对
     * @param object 使用键值对设置值的对象
     * @param <T> 包含多个字段的对象
     */
    public static <T> void setLoginEntityValue2(Map<String, Object> map, T object) {
        if (map == null) {
            return;
        }
        Field[] fields;
        Class<?> cls = object.getClass();
        Class<?> superClass = cls.getSuperclass();
        if (superClass == null) {
            Logger3.writeLog(6, "Parser", Logger3.formatMessage(new Object[]{"setLoginEntityValue() superclass is null."}));
            return;
        }
        try {
            Field errorCodeField = superClass.getDeclaredField("errorCode");
            if (map.get("errorCode") == null || Integer.parseInt(map.get("errorCode").toString()) == 0) {
                errorCodeField.setInt(object, 0);
            } else {
                // Unlike setEntityValue2, a non-zero code does not stop here, so the remaining
                // fields are filled either way.
                errorCodeField.setInt(object, Integer.parseInt(map.get("errorCode").toString()));
            }
        } catch (NoSuchFieldException | IllegalAccessException | NumberFormatException e) {
            Logger3.writeLog(5, "Parser", Logger3.formatMessage(new Object[]{"setLoginEntityValue() exception."}));
        }
        fields = getAccessibleFields(object);
        if (fields != null && fields.length != 0) {
            setFields(fields, map, object);
        }
    }

    /**
     * 用map中的数据填充对象中同名(忽略大小写)的字段
     * 
     * @param fields fields
     * @param map map
     * @param object 对象
     * @param <T> 包含多个字段的对象
     */
    public static <T> void setFields(Field[] fields, Map<String, Object> map, T object) {
        // Each entry is compared with every field, so it fills every field whose name matches
        // ignoring case; a null value leaves the field unchanged.
        for (Map.Entry<String, Object> entry : map.entrySet()) {
            if (entry == null || entry.getKey() == null) {
                continue;
            }
            for (Field field : fields) {
                if (field == null) {
                    continue;
                }
                String fieldName = field.getName();
                if (!entry.getKey().equalsIgnoreCase(fieldName)) {
                    continue;
                }
                // A primitive's simple name is lower case, e.g. int, while a wrapper gives
                // Integer, so wrapper fields fall through to the generic set in setFieldValue2.
                String typeName = field.getType().getSimpleName();
                if (entry.getValue() != null) {
                    setFieldValue2(field, typeName, entry, object);
                }
                // Accessibility is cleared right after a matched field is written, so the fields
                // must come from getAccessibleFields before this method runs.
                field.setAccessible(false);
            }
        }
    }

    /**
     * 以对象的属性为key，获取键值对中的value数据
     * 
     * @param map 返回的键值对
     * @param object 使用键值对设置值的对象
     * @param <T> 包含多个字段的对象
     */
    public static <T> void setFieldValues(Map<String, Object> map, T object) {
        if (map == null) {
            return;
        }
        Field[] fields = getAccessibleFields(object);
        if (fields != null && fields.length != 0) {
            setFields(fields, map, object);
        }
    }

    /**
     * 对对象的属性设置值
     * 
     * @param field field
     * @param typeName typeName
     * @param entry entry
     * @param object object
     * @param <T> 包含多个字段的对象
     */
    private static <T> void setFieldValue2(Field field, String typeName, Map.Entry<String, Object> entry, T object) {
        try {
            if ("int".equalsIgnoreCase(typeName)) {
                // Values are parsed from their string form, so "12" or 12 both set an int to 12;
                // "abc" raises NumberFormatException, an IllegalArgumentException caught below,
                // leaving the field unchanged.
                field.setInt(object, Integer.parseInt(entry.getValue().toString()));
            } else if ("short".equalsIgnoreCase(typeName)) {
                field.setShort(object, Short.parseShort(entry.getValue().toString()));
            } else if ("boolean".equalsIgnoreCase(typeName)) {
                // Any text other than true, ignoring case, sets false.
                field.setBoolean(object, Boolean.parseBoolean(entry.getValue().toString()));
            } else if ("char".equalsIgnoreCase(typeName)) {
                // An empty string leaves a char field unchanged; otherwise only the first
                // character is stored.
                if (!TextUtils.isEmpty(entry.getValue().toString())) {
                    field.setChar(object, entry.getValue().toString().charAt(0));
                }
            } else if ("long".equalsIgnoreCase(typeName)) {
                field.setLong(object, Long.parseLong(entry.getValue().toString()));
            } else if ("byte".equalsIgnoreCase(typeName)) {
                field.setByte(object, Byte.parseByte(entry.getValue().toString()));
            } else if ("double".equalsIgnoreCase(typeName)) {
                field.setDouble(object, Double.parseDouble(entry.getValue().toString()));
            } else if ("float".equalsIgnoreCase(typeName)) {
                field.setFloat(object, Float.parseFloat(entry.getValue().toString()));
            } else {
                // Non-primitive fields take the map value as is; a type mismatch throws
                // IllegalArgumentException and is logged.
                field.set(object, entry.getValue());
            }
        } catch (IllegalArgumentException | IllegalAccessException | ClassCastException e) {
            Logger3.writeLog(5, "Parser", Logger3.formatMessage(new Object[]{"setFieldValue() exception."}));
        }
    }

    /**
     * 获取对象的属性
     * 
     * @param object object
     * @param <T> 包含多个字段的对象
     * @return 返回的数组 Field[]
     */
    public static <T> Field[] getAccessibleFields(T object) {
        // Only fields declared on the runtime class are returned; inherited ones are left out.
        Field[] fields = object.getClass().getDeclaredFields();
        if (fields != null) {
            for (AccessibleObject field : fields) {
                if (field != null && !field.isAccessible()) {
                    field.setAccessible(true);
                }
            }
        }
        return fields;
    }

}
