/*
 * Converts arrays in both directions: convert(Object) walks any object or primitive array through
 * java.lang.reflect.Array into an ArrayList of unwrapped elements, while convert(Object, Type)
 * accepts only a value whose class is exactly a_2, returning null otherwise, and builds a typed
 * array from it element by element. isSupported limits the adapter to array classes.
 */
package cafebabe;

import java.lang.reflect.Array;
import java.lang.reflect.GenericArrayType;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public final class ArrayTypeAdapter implements JsonConverter2, ValueConverter {
    @Override
    public final Object convert(Object value) {
        // Accepts object arrays and primitive arrays alike.
        int length = Array.getLength(value);
        List list = new ArrayList();
        for (int i = 0; i < length; i++) {
            list.add(JsonUtils.unwrap(Array.get(value, i)));
        }
        return list;
    }

    @Override
    public final boolean isSupported(Class<?> cls) {
        return cls.isArray();
    }

    @Override
    public final Object convert(Object value, Type type) {
        if (!value.getClass().equals(org.json.alipay.a_2.class)) {
            return null;
        }
        org.json.alipay.a_2 jsonArray = (org.json.alipay.a_2) value;
        if (type instanceof GenericArrayType) {
            throw new IllegalArgumentException("Does not support generic array!");
        }
        // A GenericArrayType is refused above, so type is cast to a plain Class; for int[].class
        // the component is int, and Array.set unboxes each converted element.
        Class cls = ((Class) type).getComponentType();
        int length = jsonArray.a();
        Object obj = Array.newInstance(cls, length);
        for (int i = 0; i < length; i++) {
            Array.set(obj, i, JsonConverter.convert(jsonArray.a(i), cls));
        }
        return obj;
    }
}
