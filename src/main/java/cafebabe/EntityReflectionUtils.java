/*
 * Copies values from a String-keyed map into an object by reflection. setEntityValue or
 * setLoginEntityValue first sets the errorCode field declared on the object's direct superclass.
 * setFieldsFromMap then matches each map key against the fields declared on the object's own
 * class, ignoring case and an optional leading 'm' on the field name. A field whose modifiers are
 * exactly public is written directly by setFieldValue; any other matching field is written through
 * a same-named setter that invokeSetter looks up. Both paths convert value.toString() by primitive
 * type name, and they log reflection errors instead of throwing them.
 */
package cafebabe;

import android.text.TextUtils;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Map;

/**
 * entity反射工具
 **/
public class EntityReflectionUtils {
    private static final String TAG = EntityReflectionUtils.class.getSimpleName();

    /**
     * 适配基类的变化，此方法使用反射给继承自baseEntity的子类赋值
     *
     * @param map 要去遍历的map
     * @param obj parse出对应的entity
     */
    public static void setEntityValue(Map<String, Object> map, Object obj) {
        if (map == null || obj == null) {
            return;
        }
        try {
            // 父类错误码
            Field fieldSuper = obj.getClass().getSuperclass().getDeclaredField("errorCode");
            // A non-zero code is stored and the method returns before any other field is copied,
            // while a missing or zero code stores 0. A non-numeric code throws
            // NumberFormatException, which is an IllegalArgumentException, so it is logged below
            // and the fields are still copied.
            if (map.get("errorCode") != null && Integer.parseInt(map.get("errorCode").toString()) != 0) {
                fieldSuper.setInt(obj, Integer.parseInt(map.get("errorCode").toString()));
                // 错误码非0时不再设置其他属性
                return;
            } else {
                fieldSuper.setInt(obj, 0);
            }
        } catch (NoSuchFieldException e) {
            Logger.printError(false, TAG, "setEntityValue NoSuchFieldException");
        } catch (IllegalAccessException e) {
            Logger.printError(false, TAG, "setEntityValue IllegalAccessException");
        } catch (IllegalArgumentException e) {
            Logger.printError(false, TAG, "setEntityValue IllegalArgumentException error");
        }

        // 设置属性
        setFieldsFromMap(map, obj);
    }

    /**
     * 为继承自baseEntity的子类赋值
     *
     * @param map 要去遍历的map
     * @param obj parse出对应的entity
     */
    public static void setLoginEntityValue(Map<String, Object> map, Object obj) {
        if (map == null) {
            return;
        }

        // 父类错误码
        Field fieldSuper;
        String errorCodeFieldName = "";
        try {
            // Unlike setEntityValue, a missing errorCode stores 0 and a non-zero code does not
            // stop the field copy that follows.
            fieldSuper = obj.getClass().getSuperclass().getDeclaredField("errorCode");
            // If the field lookup itself fails, errorCodeFieldName stays empty in the log message.
            errorCodeFieldName = fieldSuper.getName();
            fieldSuper.setInt(obj, map.get("errorCode") == null ? 0 : Integer.parseInt(map.get("errorCode").toString()));
        } catch (NoSuchFieldException
                | IllegalAccessException | IllegalArgumentException e) {
            Logger.printError(true, TAG, "setLoginEntityValue field.setInt error|fieldName=",
                    errorCodeFieldName);
        }
        // 设置属性
        setFieldsFromMap(map, obj);
    }

    /**
     * 使用map数据设置给属性赋值
     *
     * @param map 要去遍历的map
     * @param obj entity会对应具体实现类
     */
    private static void setFieldsFromMap(Map<String, Object> map, Object obj) {
        // getDeclaredFields and getDeclaredMethods return only members of the object's own class,
        // so inherited fields and setters are never matched here.
        Field[] fields = obj.getClass().getDeclaredFields();
        Method[] methods = obj.getClass().getDeclaredMethods();

        for (Map.Entry<String, Object> entry : map.entrySet()) {
            if (entry == null) {
                continue;
            }
            String key = entry.getKey();
            Object value = entry.getValue();
            if (key == null || value == null) {
                continue;
            }
            for (Field field : fields) {
                if (field == null) {
                    continue;
                }
                String fieldName = field.getName();
                // 如果key与类属性名相一致
                if (key.equalsIgnoreCase(fieldName) || isNameMatch(key, fieldName)) {
                    // Modifier.PUBLIC is 1, so this holds only for a field that is public with no
                    // other modifier; a public final or public static field takes the setter path
                    // instead.
                    if (field.getModifiers() == 1) {
                        setFieldValue(field, field.getType().getSimpleName(), entry, obj);
                    } else {
                        // The setter is looked up from the map key, not from the field name, and
                        // it is called once for each matching field.
                        invokeSetter(obj, methods, key, value);
                    }
                }
            }
        }
    }

    /**
     * 字段名去掉前面的"m"后，再与Key值一致。
     *
     * @param key       key值
     * @param fieldName 字段名
     * @return boolean
     */
    private static boolean isNameMatch(String key, String fieldName) {
        if (TextUtils.isEmpty(fieldName) || TextUtils.isEmpty(key)) {
            return false;
        }
        // Any leading 'm' is stripped, so the field mName matches the key "name", and the field
        // mode also matches the key "ode".
        String otherKey = fieldName.startsWith("m") ? fieldName.substring(1) : fieldName;
        return key.equalsIgnoreCase(otherKey);
    }

    /**
     * 调用 setter方法赋值 Entity对应属性
     *
     * @param obj     entity
     * @param methods methodArray 对应entity的方法属性
     * @param key     设置与map相应的方法名字 基础setterName
     * @param value   值
     */
    private static void invokeSetter(Object obj, Method[] methods, String key, Object value) {
        String methodSetName;
        // 如果key首字母是m
        if (key.startsWith("m")) {
            // mValue-->Value
            methodSetName = "set" + key.substring(1, key.length());
        } else {
            methodSetName = "set" + key;
        }
        if (methods == null) {
            return;
        }

        // The key "mValue" gives setValue and "value" gives setvalue; both are compared ignoring
        // case, so both reach setValue. Every declared overload with that name is invoked, and
        // each failure is logged separately.
        for (Method method : methods) {
            if (method == null) {
                continue;
            }

            // 获取方法名
            String methodName = method.getName();
            if (methodSetName.equalsIgnoreCase(methodName)) {
                try {
                    invokeSetterMethod(obj, value, method);
                } catch (IllegalAccessException | InvocationTargetException | IllegalArgumentException e) {
                    Logger.printError(true, TAG, "method.invoke error|methodSetName=", methodSetName,
                            ",methodName=", methodName);
                }
            }
        }
    }

    /**
     * 用于赋值的反射代码
     *
     * @param obj    entity
     * @param value  value
     * @param method method
     * @throws IllegalAccessException    IllegalAccessException异常
     * @throws InvocationTargetException InvocationTargetException异常
     * @throws IllegalArgumentException  IllegalArgumentException异常
     */
    private static void invokeSetterMethod(Object obj, Object value, Method method) throws IllegalAccessException,
            InvocationTargetException, IllegalArgumentException {
        // 获取第一个参数的类型名
        Class<?>[] parameters = method.getParameterTypes();
        String params = "";
        if (parameters != null && parameters.length > 0) {
            // Only the first parameter type decides the conversion. A method with no parameters
            // leaves params empty and reaches the last branch, where invoke throws
            // IllegalArgumentException for the wrong argument count.
            params = parameters[0].getSimpleName();
        }
        try {
            // The comparisons ignore case, so boxed Short, Boolean, Long, Byte, Double and Float
            // parameters also get parsed values. Integer and Character don't match "int" or
            // "char", so they receive the raw value.
            if ("int".equalsIgnoreCase(params)) {
                method.invoke(obj, CommonUtils3.parseInt(value.toString()));
            } else if ("short".equalsIgnoreCase(params)) {
                method.invoke(obj, Short.parseShort(value.toString()));
            } else if ("boolean".equalsIgnoreCase(params)) {
                method.invoke(obj, Boolean.parseBoolean(value.toString()));
            } else if ("char".equalsIgnoreCase(params) && value.toString().length() > 0) {
                // Only the first character is used; an empty string fails the length test and is
                // passed unchanged to the last branch.
                method.invoke(obj, value.toString().charAt(0));
            } else if ("long".equalsIgnoreCase(params)) {
                method.invoke(obj, Long.parseLong(value.toString()));
            } else if ("byte".equalsIgnoreCase(params)) {
                method.invoke(obj, Byte.parseByte(value.toString()));
            } else if ("double".equalsIgnoreCase(params)) {
                method.invoke(obj, Double.parseDouble(value.toString()));
            } else if ("float".equalsIgnoreCase(params)) {
                method.invoke(obj, Float.parseFloat(value.toString()));
            } else {
                method.invoke(obj, value);
            }
        } catch (NumberFormatException e) {
            // An unparsable number is logged here and the setter is not called; other reflection
            // errors propagate to invokeSetter.
            Logger.printError(false, TAG, "NumberFormatException");
        }
    }

    /**
     * setEntityFields
     *
     * @param map map
     * @param obj obj
     */
    public static void setEntityFields(Map<String, Object> map, Object obj) {
        // Copies fields only and leaves errorCode untouched.
        if (map == null) {
            return;
        }
        setFieldsFromMap(map, obj);
    }

    /**
     *  用于直接给属性赋值的反射代码
     *
     * @param field  field
     * @param string string
     * @param entry  entry
     * @param obj    obj
     */
    private static void setFieldValue(Field field, String string, Map.Entry<String, Object> entry, Object obj) {
        try {
            // Uses the same conversion rules as invokeSetterMethod, keyed on the field's simple
            // type name.
            if ("int".equalsIgnoreCase(string)) {
                field.setInt(obj, Integer.parseInt(entry.getValue().toString()));
            } else if ("short".equalsIgnoreCase(string)) {
                field.setShort(obj, Short.parseShort(entry.getValue().toString()));
            } else if ("boolean".equalsIgnoreCase(string)) {
                field.setBoolean(obj, Boolean.parseBoolean(entry.getValue().toString()));
            } else if ("char".equalsIgnoreCase(string) && entry.getValue().toString().length() > 0) {
                field.setChar(obj, entry.getValue().toString().charAt(0));
            } else if ("long".equalsIgnoreCase(string)) {
                field.setLong(obj, Long.parseLong(entry.getValue().toString()));
            } else if ("byte".equalsIgnoreCase(string)) {
                field.setByte(obj, Byte.parseByte(entry.getValue().toString()));
            } else if ("double".equalsIgnoreCase(string)) {
                field.setDouble(obj, Double.parseDouble(entry.getValue().toString()));
            } else if ("float".equalsIgnoreCase(string)) {
                field.setFloat(obj, Float.parseFloat(entry.getValue().toString()));
            } else {
                field.set(obj, entry.getValue());
            }
        } catch (IllegalArgumentException | IllegalAccessException e) {
            // NumberFormatException extends IllegalArgumentException, so an unparsable number is
            // also caught and logged here, and the field keeps its old value.
            Logger.printError(false, TAG, "field:", field, ",type:", string);
        }
    }
}
