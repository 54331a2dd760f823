package cafebabe;

import java.util.Map;

/**
 * The helpers of JsonConvertUtil under the name these callers use.
 */
public final class SafeConverter {
    private SafeConverter() {
    }

    public static Map<String, Integer> asIntegerMap(Object object) {
        return JsonConvertUtil.asIntegerMap(object);
    }

    public static Map<String, Object> asMap(Object object) {
        return JsonConvertUtil.asMap(object);
    }

    public static <T> T cast(Object object, Class<T> cls) {
        return JsonConvertUtil.cast(object, cls);
    }
}
