/*
 * Narrows untyped objects to a requested type without throwing. convert returns the object cast to
 * the class when it is an instance, and null otherwise. convertToMap builds a new HashMap from a
 * raw Map, keeping only entries whose key is a String and whose value convert accepts.
 */
package cafebabe;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

/**
 * 对象转化工具类
 *
 */
public final class ObjectConvertUtils<T> {
    /**
     * 尝试把一个对象转为<String,type>
     *
     * @param object    对象
     * @param valueType 指定的type
     * @param <T>       指定的type
     * @return 转为<String,type>
     */
    public static <T> Map<String, T> convertToMap(Object object, Class<T> valueType){
        if (object == null) {
            Object[] logParts = {"convertToMapInteger object is null"};
            if (GlobalHolder.logger != null) {
                GlobalHolder.logger.printLog(true, "ObjectConvertUtils", logParts);
            }
            return null;
        }
        // Null input is logged when GlobalHolder.logger is set, and a non-Map returns null without
        // logging. An empty Map yields an empty result, not null.
        if (!(object instanceof Map)) {
            return null;
        }
        Map map = (Map) object;
        Set entries = map.entrySet();
        Map<String, T> result = new HashMap<>(entries.size());
        Iterator iterator = entries.iterator();
        while (iterator.hasNext()) {
            Map.Entry entry = (Map.Entry) iterator.next();
            Object key = entry.getKey();
            T value = convert(entry.getValue(), valueType);
            // Example: {"a":1, 2:3, "b":"x"} with Integer.class gives {"a":1}, because the
            // non-string key and the string value are dropped.
            if (key instanceof String && value != null) {
                result.put((String) key, value);
            }
        }
        return result;
    }

    /**
     * 尝试把对象转为指定的type
     *
     * @param object    对象
     * @param valueType 指定的type
     * @return valueType对象
     */
    public static <T> T convert(Object object, Class<T> valueType){
        // isInstance is false for a null object, so null input returns null, as does a null
        // valueType.
        if (valueType != null && valueType.isInstance(object)) {
            try {
                return valueType.cast(object);
            } catch (ClassCastException excep) {
                Object[] logParts = {"ClassCastException convert excep"};
                if (GlobalHolder.logger != null) {
                    GlobalHolder.logger.printLog(true, "ObjectConvertUtils", logParts);
                }
            }
        }
        return null;
    }
}
