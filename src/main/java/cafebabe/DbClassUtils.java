/*
 * Reflects over an entity class's own declared fields to build database mapping metadata. It finds
 * the id field, the plain value columns, the many-to-one links and the one-to-many collections.
 * Fields carrying FieldTag are left out of all three lists. Each entry records the column name,
 * the field name, the declared type, and a setter and getter found through FieldReflectionUtils. A
 * SecurityException during reflection is logged and the entries built so far are returned.
 */
package cafebabe;

import com.huawei.hilinkcomp.common.lib.db.exception.HWDBLibDbException;

import java.lang.reflect.Field;
import java.lang.reflect.ParameterizedType;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public final class DbClassUtils {
    // Prefers the first annotated field, then a field named "_id", then one named "id".
    public static Field findIdField(Class<?> cls) {
        if (cls == null) {
            return null;
        }
        // getDeclaredFields covers only this class and not its superclasses, so an id field
        // declared in a parent class is never found.
        Field[] declaredFields = cls.getDeclaredFields();
        Field field = null;
        for (Field field2 : declaredFields) {
            if (field2.getAnnotation(FieldNameAlias.class) != null) {
                field = field2;
                break;
            }
        }
        if (field == null) {
            for (Field field3 : declaredFields) {
                if ("_id".equals(field3.getName())) {
                    field = field3;
                    break;
                }
            }
        }
        if (field == null) {
            for (Field field4 : declaredFields) {
                if ("id".equals(field4.getName())) {
                    return field4;
                }
            }
        }
        // Null when no field is annotated or named "_id" or "id".
        return field;
    }

    /**
     * Returns null for a null class or a class with no id field; getPropertyList uses the name to
     * keep the id out of the value columns.
     */
    private static String getIdFieldName(Class<?> cls) {
        if (cls == null) {
            return null;
        }
        Field findIdField = findIdField(cls);
        if (findIdField == null) {
            return null;
        }
        return findIdField.getName();
    }

    /**
     * A field becomes a column when it lacks FieldTag, has a simple type and is not the id field.
     * For example, with fields long _id, String name and List items and no FieldNameAlias, _id is
     * the id, items is not a simple type, and only name is listed.
     */
    public static List<ColumnInfo> getPropertyList(Class<?> cls) {
        ArrayList arrayList = new ArrayList(10);
        if (cls == null) {
            return arrayList;
        }
        try {
            Field[] declaredFields = cls.getDeclaredFields();
            String idFieldName = getIdFieldName(cls);
            for (Field field : declaredFields) {
                boolean z = false;
                if (!(field == null || field.getAnnotation(FieldTag.class) == null)) {
                    z = true;
                }
                if (!z) {
                    boolean z2 = false;
                    if (!(field == null)) {
                        Class<?> type = field.getType();
                        if (type != null) {
                            // Accepted types are String, the boxed primitives, java.util.Date,
                            // java.sql.Date and any primitive type; arrays, enums and other
                            // objects are not columns.
                            if (type.equals(String.class) || type.equals(Integer.class) || type.equals(Byte.class) || type.equals(Long.class) || type.equals(Double.class) || type.equals(Float.class) || type.equals(Character.class) || type.equals(Short.class) || type.equals(Boolean.class) || type.equals(Date.class) || type.equals(java.sql.Date.class) || type.isPrimitive()) {
                                z2 = true;
                            }
                        }
                    }
                    // When the class has no id field, idFieldName is null and equals(null) is
                    // false, so no simple field is excluded.
                    if (z2 && !field.getName().equals(idFieldName)) {
                        ColumnInfo columnInfo = new ColumnInfo();
                        columnInfo.label = FieldReflectionUtils.getColumnName(field);
                        columnInfo.key = field.getName();
                        columnInfo.type = field.getType();
                        String str = "";
                        if (!(field == null)) {
                            FieldDefault fieldDefault = field.getAnnotation(FieldDefault.class);
                            // format takes the FieldDefault value only when it has non-whitespace
                            // text; a missing annotation or a value like "  ", whose trimmed
                            // length is 0, leaves format null.
                            if (!(fieldDefault == null || fieldDefault.defaultValue().trim().length() == 0)) {
                                str = fieldDefault.defaultValue();
                            } else {
                                str = null;
                            }
                        }
                        columnInfo.format = str;
                        columnInfo.setter = FieldReflectionUtils.findFieldSetter(cls, field);
                        columnInfo.getter = FieldReflectionUtils.findFieldGetter(cls, field);
                        columnInfo.field = field;
                        arrayList.add(columnInfo);
                    }
                }
            }
            return arrayList;
        } catch (SecurityException unused) {
            FileLogger.logWarn("HWDBLibClassUtils", "getPropertyList SecurityException");
            return arrayList;
        }
    }

    /**
     * Lists fields annotated with FieldLabel, and not FieldTag, as links to another entity; a
     * LazyManyToOne field links to its second type argument, and any other field links to its own
     * declared type.
     */
    public static List<ColumnIndexInfo> getManyToOneList(Class<?> cls) {
        ArrayList arrayList = new ArrayList(10);
        if (cls == null) {
            return arrayList;
        }
        try {
            for (Field field : cls.getDeclaredFields()) {
                boolean z = false;
                if (!(field == null || field.getAnnotation(FieldTag.class) == null)) {
                    z = true;
                }
                if (!z && !(field == null || field.getAnnotation(FieldLabel.class) == null)) {
                    ColumnIndexInfo columnIndexInfo = new ColumnIndexInfo();
                    if (field.getType() == LazyManyToOne.class) {
                        // The field must be declared as LazyManyToOne with two concrete class
                        // arguments; a raw declaration or a wildcard, type variable or
                        // parameterized argument fails a cast with ClassCastException, which is
                        // not caught here.
                        Class cls2 = (Class) ((ParameterizedType) field.getGenericType()).getActualTypeArguments()[1];
                        if (cls2 != null) {
                            columnIndexInfo.targetClass = cls2;
                        }
                    } else {
                        columnIndexInfo.targetClass = field.getType();
                    }
                    columnIndexInfo.label = FieldReflectionUtils.getColumnName(field);
                    columnIndexInfo.key = field.getName();
                    // type keeps the declared field type (LazyManyToOne itself), while
                    // targetClass holds the linked entity.
                    columnIndexInfo.type = field.getType();
                    columnIndexInfo.setter = FieldReflectionUtils.findFieldSetter(cls, field);
                    columnIndexInfo.getter = FieldReflectionUtils.findFieldGetter(cls, field);
                    arrayList.add(columnIndexInfo);
                }
            }
            return arrayList;
        } catch (SecurityException unused) {
            FileLogger.logWarn("HWDBLibClassUtils", "getManyToOneList SecurityException");
            return arrayList;
        }
    }

    /**
     * Lists fields annotated with FieldKey, and not FieldTag, as collections of a related entity,
     * where clazz is the element class and type is the declared container type.
     */
    public static List<ClassTypeInfo> getOneToManyList(Class<?> cls) {
        ArrayList arrayList = new ArrayList(10);
        if (cls == null) {
            return arrayList;
        }
        try {
            for (Field field : cls.getDeclaredFields()) {
                boolean z = false;
                if (!(field == null || field.getAnnotation(FieldTag.class) == null)) {
                    z = true;
                }
                if (!z && !(field == null || field.getAnnotation(FieldKey.class) == null)) {
                    ClassTypeInfo classTypeInfo = new ClassTypeInfo();
                    classTypeInfo.label = FieldReflectionUtils.getColumnName(field);
                    classTypeInfo.key = field.getName();
                    if (field.getGenericType() instanceof ParameterizedType) {
                        ParameterizedType parameterizedType = (ParameterizedType) field.getGenericType();
                        // With one type argument, that argument is the element class (List<Order>
                        // gives Order); with two or more, the second is used (Map<String, Order>
                        // gives Order).
                        if (parameterizedType.getActualTypeArguments().length == 1) {
                            Class cls2 = (Class) parameterizedType.getActualTypeArguments()[0];
                            if (cls2 != null) {
                                classTypeInfo.clazz = cls2;
                            }
                        } else {
                            Class cls3 = (Class) parameterizedType.getActualTypeArguments()[1];
                            if (cls3 != null) {
                                classTypeInfo.clazz = cls3;
                            }
                        }
                        classTypeInfo.type = field.getType();
                        classTypeInfo.setter = FieldReflectionUtils.findFieldSetter(cls, field);
                        classTypeInfo.getter = FieldReflectionUtils.findFieldGetter(cls, field);
                        arrayList.add(classTypeInfo);
                    } else {
                        // A FieldKey field without type arguments aborts the whole listing with
                        // this exception, since only SecurityException is caught.
                        StringBuilder sb = new StringBuilder("getOneToManyList Exception:");
                        sb.append(field.getName());
                        sb.append("'s type is null");
                        throw new HWDBLibDbException(sb.toString());
                    }
                }
            }
            return arrayList;
        } catch (SecurityException unused) {
            FileLogger.logWarn("HWDBLibClassUtils", "getOneToManyList SecurityException");
            return arrayList;
        }
    }
}
