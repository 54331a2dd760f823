/*
 * Maps reflected fields to column names and accessor methods, and parses timestamp strings.
 * getColumnName checks four annotations in fixed priority before falling back to the field name.
 * findFieldGetter and findFieldSetter build JavaBean-style names and look them up with
 * getDeclaredMethod, so only methods declared on that exact class are found, not inherited ones.
 * Primitive boolean fields get extra "is" naming rules through hasIsPrefix. Lookup failures are
 * logged and give null instead of throwing.
 */
package cafebabe;

import android.text.TextUtils;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public final class FieldReflectionUtils {

    /**
     * Expects exactly the "yyyy-MM-dd HH:mm:ss" layout in the default time zone. A new formatter
     * is made on each call, so no SimpleDateFormat is shared between threads. Text that can't be
     * parsed is logged and gives null.
     */
    public static Date parseDateTime(String str) {
        if (str == null) {
            return null;
        }
        try {
            return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(str);
        } catch (ParseException e) {
            FileLogger.logWarn("HWDBLibFieldUtils", "stringToDateTime ParseException");
            return null;
        }
    }

    /**
     * The order is FieldDefault.label, FieldLabel.value, FieldKey.key, FieldNameAlias.value, then
     * the Java field name. Values that are only whitespace are skipped, but the chosen value is
     * returned untrimmed.
     */
    public static String getColumnName(Field field) {
        if (field == null) {
            return "";
        }
        FieldDefault fieldDefault = field.getAnnotation(FieldDefault.class);
        if (fieldDefault != null && fieldDefault.label().trim().length() != 0) {
            return fieldDefault.label();
        }
        FieldLabel fieldLabel = field.getAnnotation(FieldLabel.class);
        if (fieldLabel != null && fieldLabel.value().trim().length() != 0) {
            return fieldLabel.value();
        }
        FieldKey fieldKey = field.getAnnotation(FieldKey.class);
        if (fieldKey != null && fieldKey.key() != null && fieldKey.key().trim().length() != 0) {
            return fieldKey.key();
        }
        FieldNameAlias fieldNameAlias = field.getAnnotation(FieldNameAlias.class);
        if (fieldNameAlias == null || fieldNameAlias.value().trim().length() == 0) {
            return field.getName();
        }
        return fieldNameAlias.value();
    }

    /**
     * True only when an "is" is followed by a character that isn't lowercase: "isOpen" passes,
     * while "issue", "is" and "isopen" fail.
     */
    private static boolean hasIsPrefix(String str) {
        if (str == null || str.trim().length() == 0 || !str.startsWith("is") || str.length() <= 2
                || Character.isLowerCase(str.charAt(2))) {
            return false;
        }
        return true;
    }

    public static Method findFieldGetter(Class<?> cls, Field field) {
        Method method = null;
        if (cls == null || field == null) {
            return null;
        }
        String name = field.getName();
        // Only primitive boolean takes this path; a Boolean wrapper field goes straight to the
        // "get" lookup.
        if (field.getType() == Boolean.TYPE) {
            method = findBooleanIsGetter(cls, name);
        }
        // Also reached when a boolean field has no "is" getter, so a boolean that only has getX
        // still resolves.
        if (method == null) {
            method = findGetter(cls, name);
        }
        return method;
    }

    private static Method findBooleanIsGetter(Class<?> cls, String fieldName) {
        if (cls == null || fieldName == null || fieldName.length() <= 0) {
            return null;
        }
        // For "open" this builds "isOpen", but a name that is already like "isOpen" is used as it
        // stands instead of becoming "isIsOpen".
        String methodName = "is" + fieldName.substring(0, 1).toUpperCase(Locale.ENGLISH) + fieldName.substring(1);
        if (hasIsPrefix(fieldName)) {
            methodName = fieldName;
        }
        try {
            return cls.getDeclaredMethod(methodName);
        } catch (NoSuchMethodException e) {
            FileLogger.logWarn("HWDBLibFieldUtils", "getBooleanFieldGetMethod NoSuchMethodException");
            return null;
        }
    }

    private static Method findGetter(Class<?> cls, String fieldName) {
        if (cls == null || fieldName == null || fieldName.length() <= 0) {
            return null;
        }
        // "count" becomes "getCount"; Locale.ENGLISH keeps the upper-casing the same whatever the
        // device language.
        StringBuilder sb = new StringBuilder("get");
        sb.append(fieldName.substring(0, 1).toUpperCase(Locale.ENGLISH));
        sb.append(fieldName.substring(1));
        String methodName = sb.toString();
        try {
            return cls.getDeclaredMethod(methodName);
        } catch (NoSuchMethodException e) {
            FileLogger.logError("HWDBLibFieldUtils", "NoSuchMethodException ");
            return null;
        } catch (NoSuchMethodError e) {
            FileLogger.logError("HWDBLibFieldUtils", "NoSuchMethodError");
            return null;
        }
    }

    public static Method findFieldSetter(Class<?> cls, Field field) {
        if (cls == null || field == null || field.getName().length() <= 0) {
            return null;
        }
        String name = field.getName();
        if (TextUtils.isEmpty(name)) {
            return null;
        }
        String methodName = "set" + name.substring(0, 1).toUpperCase(Locale.ENGLISH) + name.substring(1);
        try {
            // The single parameter type must match the field type exactly, for example
            // setOpen(boolean) for a boolean field.
            return cls.getDeclaredMethod(methodName, field.getType());
        } catch (NoSuchMethodException e) {
            // Only primitive boolean fields get a second try with the "is"-stripping rule.
            if (field.getType() == Boolean.TYPE) {
                return findBooleanSetter(cls, field);
            }
            return null;
        }
    }

    private static Method findBooleanSetter(Class<?> cls, Field field) {
        if (cls == null || field == null || field.getName().length() <= 0) {
            return null;
        }
        String name = field.getName();
        if (TextUtils.isEmpty(name)) {
            return null;
        }
        String methodName = "set" + name.substring(0, 1).toUpperCase(Locale.ENGLISH) + name.substring(1);
        if (hasIsPrefix(field.getName())) {
            // For "isOpen" the name becomes "setOpen" instead of "setIsOpen"; substring(2, 3)
            // can't overrun because hasIsPrefix needs at least three characters.
            methodName = "set" + name.substring(2, 3).toUpperCase(Locale.ENGLISH) + name.substring(3);
        }
        try {
            return cls.getDeclaredMethod(methodName, field.getType());
        } catch (NoSuchMethodException e) {
            FileLogger.logWarn("HWDBLibFieldUtils", "getBooleanFieldSetMethod NoSuchMethodException");
            return null;
        }
    }
}
