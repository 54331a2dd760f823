/*
 * Parses JSON text and converts the result to a requested type by trying a fixed, ordered list of
 * converters. parse wraps bracketed text in a JSON array or object and passes any other text on as
 * a trimmed string. convert asks each converter, in list order, whether it supports the type's raw
 * class, and returns the first non-null result or null.
 */
package cafebabe;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public final class JsonConverter {
    static List<JsonConverter2> converters;

    static {
        ArrayList<JsonConverter2> arrayList = new ArrayList<>();
        converters = arrayList;
        arrayList.add(new PassThroughConverter());
        converters.add(new BooleanConverter());
        converters.add(new DateConverter());
        converters.add(new MapConverter());
        converters.add(new JsonTypeAdapter());
        converters.add(new ArrayConverter());
        converters.add(new ArrayTypeAdapter());
        converters.add(new ReflectiveObjectAdapter());
    }

    public static final Object parse(String str, Type type) {
        // Null or empty input returns null. Whitespace-only input trims to an empty string, which
        // still goes to convert.
        if (str == null || str.length() == 0) {
            return null;
        }
        String trim = str.trim();
        Object obj = trim;
        if ((trim.startsWith("[")) && trim.endsWith("]")) {
            obj = new org.json.alipay.JSONArray(trim);
        } else if (trim.startsWith("{") && trim.endsWith("}")) {
            obj = new org.json.alipay.JSONObject(trim);
        }
        return convert(obj, type);
    }

    public static final <T> T convert(Object object, Type type) {
        for (JsonConverter2 jsonConverter2 : converters) {
            if (jsonConverter2.isSupported(TypeUtils2.getRawClass(type))) {
                T t = (T) jsonConverter2.convert(object, type);
                if (t != null) {
                    return t;
                }
            }
        }
        return null;
    }
}
