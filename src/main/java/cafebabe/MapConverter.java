package cafebabe;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

/**
 * MapConverter turns a Map into a map of unwrapped values for writing, and a parsed JSON object
 * into a HashMap whose values are converted to the map's value type.
 */
public final class MapConverter implements JsonConverter2, ValueConverter {
    @Override
    public final Object convert(Object obj) {
        Map<String, Object> result = new HashMap<>();
        for (Map.Entry<?, ?> entry : ((Map<?, ?>) obj).entrySet()) {
            result.put(String.valueOf(entry.getKey()), JsonUtils.unwrap(entry.getValue()));
        }
        return result;
    }

    @Override
    public final boolean isSupported(Class<?> cls) {
        return Map.class.isAssignableFrom(cls);
    }

    /**
     * Gives null (the next converter is tried) unless the value is a JSON object and the target
     * type can hold a HashMap.
     */
    @Override
    public final Object convert(Object obj, Type type) {
        if (!(obj instanceof org.json.JSONObject) || !TypeUtils2.getRawClass(type).isAssignableFrom(HashMap.class)) {
            return null;
        }
        org.json.JSONObject jsonObject = (org.json.JSONObject) obj;
        Type valueType = type instanceof ParameterizedType
                ? ((ParameterizedType) type).getActualTypeArguments()[1] : Object.class;
        Map<String, Object> result = new HashMap<>();
        Iterator<String> keys = jsonObject.keys();
        while (keys.hasNext()) {
            String key = keys.next();
            result.put(key, JsonConverter.convert(jsonObject.opt(key), valueType));
        }
        return result;
    }
}
