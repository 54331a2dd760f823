/*
 * Static helpers that turn loosely typed objects into typed lists and maps by keeping only values
 * that are instances of a requested class. Nothing is coerced, and non-matching elements are
 * dropped silently. The two map variants differ only on bad input: convertToMap returns null for
 * null or non-map input, while convertToMapOrEmpty returns an empty map.
 */
package cafebabe;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class ObjectConvertUtils2<T> {

    /**
     * Non-list input gives an empty list, and null elements fail isInstance and are skipped. For
     * example, [1, "a", 2] with Integer.class yields [1, 2].
     */
    public static <T> ArrayList<T> convertToList(Object obj, Class<T> cls) {
        List list;
        if (obj instanceof List) {
            list = (List) obj;
        } else {
            list = null;
        }
        if (list == null) {
            return new ArrayList<>(1);
        }
        ArrayList<T> arrayList = new ArrayList<>(list.size());
        for (Object obj2 : list) {
            if (cls.isInstance(obj2)) {
                try {
                    arrayList.add(cls.cast(obj2));
                } catch (ClassCastException unused) {
                    Logger3.logError("ObjectConvertUtils", "convertToListT ClassCastException");
                }
            }
        }
        return arrayList;
    }

    public static Map<String, Object> convertToMap(Object obj) {
        return convertToMap(obj, Object.class);
    }

    /**
     * Keeps an entry only when its key is a String and its value is a non-null instance of cls, so
     * {"a": 1, 2: 3, "b": "x"} with Integer.class yields {"a": 1}. The one-argument overload
     * passes Object.class, which still drops null values.
     */
    public static <T> Map<String, T> convertToMap(Object obj, Class<T> cls) {
        if (obj == null) {
            Logger3.writeLog(6, "ObjectConvertUtils", Logger3.joinArgs(new Object[]{"convertToMapInteger object is null"}));
            return null;
        } else if (!(obj instanceof Map)) {
            return null;
        } else {
            Set<Map.Entry> entrySet = ((Map) obj).entrySet();
            Map<String, T> hashMap = new HashMap<>(entrySet.size());
            for (Map.Entry entry : entrySet) {
                Object key = entry.getKey();
                Object convertToType = convertToType(entry.getValue(), cls);
                if (key instanceof String) {
                    if (convertToType != null) {
                        hashMap.put((String) key, (T) convertToType);
                    }
                }
            }
            return hashMap;
        }
    }

    /**
     * Returns null for a null cls, a null obj or an obj of another type, so callers cannot tell
     * these cases apart from a stored null.
     */
    public static <T> T convertToType(Object obj, Class<T> cls) {
        if (cls == null || !cls.isInstance(obj)) {
            return null;
        }
        try {
            return cls.cast(obj);
        } catch (ClassCastException unused) {
            Logger3.writeLog(6, "ObjectConvertUtils", Logger3.joinArgs(new Object[]{"ClassCastException convert exception"}));
            return null;
        }
    }

    public static <T> Map<String, T> convertToMapOrEmpty(Object obj, Class<T> cls) {
        Map<String, T> hashMap = new HashMap<>(1);
        if (obj == null) {
            Logger3.logError("ObjectConvertUtils", "convertToMapInteger object is null");
            return hashMap;
        } else if (!(obj instanceof Map)) {
            return hashMap;
        } else {
            Set<Map.Entry> entrySet = ((Map) obj).entrySet();
            Map<String, T> hashMap2 = new HashMap<>(entrySet.size());
            for (Map.Entry entry : entrySet) {
                Object key = entry.getKey();
                Object convertToType = convertToType(entry.getValue(), cls);
                if (key instanceof String) {
                    if (convertToType != null) {
                        hashMap2.put((String) key, (T) convertToType);
                    }
                }
            }
            return hashMap2;
        }
    }
}
