/*
 * Serialises an object to a JSON string in two steps. unwrap first passes the value through an
 * ordered list of converters, and the first supporting converter that returns non-null wins.
 * toJson then sends a simple value's string form, a collection or a map to the matching JSON
 * class. Anything else is rejected with IllegalArgumentException.
 */
package cafebabe;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;

public final class JsonUtils {
    private static List<ValueConverter> converters = new ArrayList();

    static {
        converters.add(new PassThroughConverter());
        converters.add(new BooleanConverter());
        converters.add(new DateConverter());
        converters.add(new MapConverter());
        converters.add(new ArrayConverter());
        converters.add(new ArrayTypeAdapter());
        converters.add(new ReflectiveObjectAdapter());
    }

    public static String toJson(Object obj) {
        if (obj == null) {
            return null;
        }
        Object unwrap = unwrap(obj);
        // unwrap throws rather than returning null for non-null input, so calling getClass on its
        // result cannot fail.
        if (TypeUtils2.isSimpleType(unwrap.getClass())) {
            return org.json.alipay.b.c(unwrap.toString());
        }
        if (Collection.class.isAssignableFrom(unwrap.getClass())) {
            return new org.json.alipay.a_2((List) unwrap).toString();
        } else if (Map.class.isAssignableFrom(unwrap.getClass())) {
            return new org.json.alipay.b((Map) unwrap).toString();
        } else {
            throw new IllegalArgumentException("Unsupported Class : " + unwrap.getClass());
        }
    }

    public static Object unwrap(Object obj) {
        if (obj == null) {
            return null;
        }
        Class<?> cls = obj.getClass();
        for (ValueConverter valueConverter : converters) {
            if (valueConverter.isSupported(cls)) {
                Object convert = valueConverter.convert(obj);
                // A converter that supports the class but returns null lets the value fall through
                // to the next converter.
                if (convert != null) {
                    return convert;
                }
            }
        }
        // Reached when no converter supports the class, or when every converter that supports it
        // returns null.
        throw new IllegalArgumentException("Unsupported Class : " + cls);
    }
}
