package cafebabe;

import java.lang.reflect.Type;

/**
 * Boolean values: written as they are, and read from a JSON boolean or its text ("true"/"false").
 */
public final class BooleanConverter implements JsonConverter2, ValueConverter {
    @Override
    public final boolean isSupported(Class<?> cls) {
        return Boolean.class.equals(cls) || Boolean.TYPE.equals(cls);
    }

    @Override
    public final Object convert(Object obj) {
        return obj;
    }

    @Override
    public final Object convert(Object obj, Type type) {
        if (obj instanceof Boolean) {
            return obj;
        }
        return obj instanceof String ? Boolean.valueOf((String) obj) : null;
    }
}
