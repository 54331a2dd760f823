/*
 * Converts between objects and field maps by reflection. The one-argument convert walks from the
 * object's runtime class up to Object and returns a TreeMap, sorted by field name, holding every
 * non-null field after JsonUtils.unwrap. The two-argument convert builds a new instance of a Class
 * type and fills its fields from an org.json.alipay.b object. Both pass any Throwable through
 * sneakyThrow unchanged.
 */
package cafebabe;

import java.lang.reflect.Field;
import java.lang.reflect.Type;
import java.util.Map;
import java.util.TreeMap;

public final class ReflectiveObjectAdapter implements JsonConverter2, ValueConverter {

    @Override
    public final Object convert(Object obj) {
        try {
            Map treeMap = new TreeMap();
            Class cls = obj.getClass();
            // Subclass fields are visited before superclass fields, so when both declare a field
            // with the same name, the superclass value is put last and replaces the subclass one.
            // Static fields are collected too, and a null obj fails at getClass before the loop
            // starts.
            while (true) {
                Field[] declaredFields = cls.getDeclaredFields();
                if (cls.equals(Object.class)) {
                    return treeMap;
                }
                if (declaredFields != null && declaredFields.length > 0) {
                    for (Field field : declaredFields) {
                        Object converted = null;
                        // this$0 is the name Java gives an inner class's hidden link to its
                        // enclosing instance, and skipping it keeps that outer object out of the
                        // map.
                        if (field != null && obj != null && !"this$0".equals(field.getName())) {
                            boolean isAccessible = field.isAccessible();
                            field.setAccessible(true);
                            Object fieldValue = field.get(obj);
                            if (fieldValue != null) {
                                field.setAccessible(isAccessible);
                                converted = JsonUtils.unwrap(fieldValue);
                            }
                        }
                        if (converted != null) {
                            treeMap.put(field.getName(), converted);
                        }
                    }
                }
                cls = cls.getSuperclass();
            }
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    @Override
    public final boolean isSupported(Class<?> cls) {
        return true;
    }

    @Override
    public final Object convert(Object obj, Type type) {
        try {
            // Only an object whose class is exactly org.json.alipay.b is converted, not a
            // subclass; any other input yields null. The type must be a Class with an accessible
            // no-argument constructor, or the cast or newInstance throws.
            if (!obj.getClass().equals(org.json.alipay.b.class)) {
                return null;
            }
            org.json.alipay.b jsonObject = (org.json.alipay.b) obj;
            Class cls = (Class) type;
            Object newInstance = cls.newInstance();
            while (!cls.equals(Object.class)) {
                Field[] declaredFields = cls.getDeclaredFields();
                if (declaredFields != null && declaredFields.length > 0) {
                    for (Field field : declaredFields) {
                        String name = field.getName();
                        Type genericType = field.getGenericType();
                        // A field is set only when jsonObject.b(name) is true, using
                        // jsonObject.a(name) converted to the field's generic type. Other fields
                        // keep whatever value the new instance started with.
                        if (jsonObject.b(name)) {
                            field.setAccessible(true);
                            field.set(newInstance, JsonConverter.convert(jsonObject.a(name), genericType));
                        }
                    }
                }
                cls = cls.getSuperclass();
            }
            return newInstance;
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    // Rethrows checked exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased, so nothing is checked at runtime and the original throwable is
        // thrown unchanged. Callers write throw in front of the call only because the compiler
        // needs a statement that ends the method.
        throw (T) thrown;
    }
}
