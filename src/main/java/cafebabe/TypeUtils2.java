package cafebabe;

import java.lang.reflect.GenericArrayType;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.lang.reflect.TypeVariable;
import java.lang.reflect.WildcardType;

/**
 * Type helpers of the JSON converters (JsonConverter, JsonUtils, PassThroughConverter).
 */
public final class TypeUtils2 {
    private TypeUtils2() {
    }

    /**
     * The class behind a type: the raw class of a generic type, Object[] for a generic array and
     * the first bound of a variable or wildcard.
     */
    public static Class<?> getRawClass(Type type) {
        if (type instanceof Class) {
            return (Class<?>) type;
        }
        if (type instanceof ParameterizedType) {
            return getRawClass(((ParameterizedType) type).getRawType());
        }
        if (type instanceof GenericArrayType) {
            return Object[].class;
        }
        if (type instanceof WildcardType) {
            return getRawClass(((WildcardType) type).getUpperBounds()[0]);
        }
        if (type instanceof TypeVariable) {
            return getRawClass(((TypeVariable<?>) type).getBounds()[0]);
        }
        return Object.class;
    }

    /**
     * Values written as a single JSON value: primitives, their wrappers and strings.
     */
    public static boolean isSimpleType(Class<?> cls) {
        return cls.isPrimitive() || cls == Boolean.class || isSupported(cls);
    }

    /**
     * Types taken from JSON as they are: strings, numbers and chars (booleans have their own
     * converter, which also reads "true"/"false" text).
     */
    public static boolean isSupported(Class<?> cls) {
        if (cls == null) {
            return false;
        }
        if (cls.isPrimitive()) {
            return cls != Boolean.TYPE && cls != Void.TYPE;
        }
        return cls == String.class || cls == Character.class || Number.class.isAssignableFrom(cls);
    }
}
