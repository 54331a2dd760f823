package cafebabe;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * Collections: written as a list of unwrapped elements, and read from a JSON array into an
 * ArrayList whose elements are converted to the declared element type (as MapConverter does for
 * maps).
 */
public final class ArrayConverter implements JsonConverter2, ValueConverter {
    @Override
    public final Object convert(Object obj) {
        List<Object> result = new ArrayList<>();
        for (Object element : (Collection<?>) obj) {
            result.add(JsonUtils.unwrap(element));
        }
        return result;
    }

    @Override
    public final boolean isSupported(Class<?> cls) {
        return Collection.class.isAssignableFrom(cls);
    }

    @Override
    public final Object convert(Object obj, Type type) {
        if (!(obj instanceof org.json.JSONArray) || !TypeUtils2.getRawClass(type).isAssignableFrom(ArrayList.class)) {
            return null;
        }
        org.json.JSONArray jsonArray = (org.json.JSONArray) obj;
        Type elementType = type instanceof ParameterizedType
                ? ((ParameterizedType) type).getActualTypeArguments()[0] : Object.class;
        List<Object> result = new ArrayList<>();
        for (int i = 0; i < jsonArray.length(); i++) {
            result.add(JsonConverter.convert(jsonArray.opt(i), elementType));
        }
        return result;
    }
}
