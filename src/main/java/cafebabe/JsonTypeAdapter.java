/*
 * Builds a HashSet from an org.json.alipay.a_2 value, converting each element with
 * JsonConverter.convert to the set's declared element type. isSupported accepts Set and its
 * subtypes.
 */
package cafebabe;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.HashSet;
import java.util.Set;

/**
 * Converts a JSON array into a Set.
 *
 */
public final class JsonTypeAdapter implements JsonConverter2 {
    @Override
    public final boolean isSupported(Class<?> type) {
        return Set.class.isAssignableFrom(type);
    }

    @Override
    public final Object convert(Object fromValue, Type type) {
        // Classes are compared exactly, so subclasses also yield null, and a null fromValue throws
        // NullPointerException.
        if (!fromValue.getClass().equals(org.json.alipay.a_2.class)) {
            return null;
        }
        org.json.alipay.a_2 jsonArray = (org.json.alipay.a_2) fromValue;
        // The HashSet merges elements that are equal after conversion and keeps no order.
        Set result = new HashSet();
        Type itemType = Object.class;
        // A raw Set supplies no type argument, so its elements are converted to Object.
        if (type instanceof ParameterizedType) {
            itemType = ((ParameterizedType) type).getActualTypeArguments()[0];
        }
        for (int i = 0; i < jsonArray.a(); i++) {
            Object value = JsonConverter.convert(jsonArray.a(i), itemType);
            result.add(value);
        }
        return result;
    }
}
