/*
 * Lenient conversions from untyped values, such as parsed JSON trees, to typed strings, lists,
 * maps and single objects. None of them throws on a type mismatch: a wrong input gives an empty
 * string, the value from QuickMenuHelper.emptyList(), or null. Elements of the wrong type inside a
 * list or map are dropped, not reported.
 */
package cafebabe;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class JsonConvertUtil<T> {
    private static final String TAG = JsonConvertUtil.class.getSimpleName();

    private JsonConvertUtil() {
    }

    public static String asString(Object object) {
        String str;
        if (!(object instanceof String)) {
            str = null;
        } else {
            str = (String) object;
        }
        // Both null and any non-String input become "", so callers cannot tell a missing value
        // from an empty one.
        return str == null ? "" : str;
    }

    public static Map<String, Object> asMap(Object object) {
        return toMap(object, Object.class);
    }

    public static <T> ArrayList<T> asList(Object object, Class<T> cls) {
        List list;
        if (object instanceof List) {
            list = (List) object;
        } else {
            list = null;
        }
        if (list == null) {
            // A non-list input, including null, gives QuickMenuHelper.emptyList() instead of null.
            return QuickMenuHelper.emptyList();
        }
        ArrayList<T> arrayList = new ArrayList<>(list.size());
        for (Object obj : list) {
            // Elements of other types are skipped without a log; for example [1, "a", 2] with
            // Integer.class gives [1, 2].
            if (cls.isInstance(obj)) {
                try {
                    arrayList.add(cls.cast(obj));
                } catch (ClassCastException unused) {
                    Logger4.error(true, TAG, "convertToListT ClassCastException");
                }
            }
        }
        return arrayList;
    }

    public static Map<String, Integer> asIntegerMap(Object object) {
        return toMap(object, Integer.class);
    }

    private static <T> Map<String, T> toMap(Object object, Class<T> cls) {
        // Null and non-map input both return null, not an empty map; only the null case is logged.
        if (object == null) {
            Logger4.error(true, TAG, "convertToMapInteger object is null");
            return null;
        } else if (!(object instanceof Map)) {
            return null;
        } else {
            Set<Map.Entry<?, ?>> entrySet = ((Map) object).entrySet();
            HashMap hashMap = new HashMap(entrySet.size());
            for (Map.Entry<?, ?> entry : entrySet) {
                Object key = entry.getKey();
                T t = cast(entry.getValue(), cls);
                // Entries are kept only when the key is a String and the value passes cast; for
                // example {"a":1, "b":"x", 3:4} with Integer.class gives {"a":1}.
                if ((key instanceof String) && t != null) {
                    hashMap.put((String) key, t);
                }
            }
            return hashMap;
        }
    }

    public static <T> T cast(Object object, Class<T> cls) {
        // isInstance is false for null, so a null object returns null just as a wrong type does.
        if (cls == null || !cls.isInstance(object)) {
            return null;
        }
        try {
            return cls.cast(object);
        } catch (ClassCastException unused) {
            Logger4.error(true, TAG, "ClassCastException convert excep");
            return null;
        }
    }
}
