/*
 * Picks the Gson TypeAdapter used to write a value. It tries the value's runtime class first,
 * because the declared type may be too general. If that type differs from the declared one and its
 * adapter is only reflective or a ControlMarker, it takes the declared type's adapter instead,
 * unless that one is also of those kinds.
 */
package cafebabe;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.internal.bind.ReflectiveTypeAdapterFactory;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.lang.reflect.TypeVariable;

public final class GsonAdapterUtil {
    public static TypeAdapter resolveClassAdapter(Gson gson, Class cls, Object obj) {
        Class cls2;
        // With a non-null value and a non-null declared class this is always true, so the runtime
        // class is tried first. For example, a declared Object holding "x" resolves to String.
        if ((obj == null || (cls != Object.class && !(cls instanceof Class))) ? false : true) {
            cls2 = obj.getClass();
        } else {
            cls2 = cls;
        }
        TypeAdapter adapter = gson.getAdapter(TypeToken.get((Type) cls2));
        // Prefer the declared type's adapter when the runtime one is only reflective
        if (cls != cls2 && (adapter instanceof ControlMarker
                || adapter instanceof ReflectiveTypeAdapterFactory.Adapter)) {
            TypeAdapter adapter2 = gson.getAdapter(cls);
            if (!(adapter2 instanceof ControlMarker) && !(adapter2 instanceof ReflectiveTypeAdapterFactory.Adapter)) {
                return adapter2;
            }
        }
        return adapter;
    }

    public static TypeAdapter resolveTypeAdapter(Gson gson, TypeToken typeToken, Object obj) {
        Type type;
        Type type2 = typeToken.getType();
        // The runtime class replaces the declared type only for Object, a type variable or a raw
        // class. A parameterized type such as List<String> is kept as declared, and so is any type
        // when the value is null.
        if (obj == null || (type2 != Object.class && !(type2 instanceof TypeVariable) && !(type2 instanceof Class))) {
            type = type2;
        } else {
            type = obj.getClass();
        }
        TypeAdapter adapter = gson.getAdapter(TypeToken.get(type));
        if (type2 != type && (adapter instanceof ControlMarker
                || adapter instanceof ReflectiveTypeAdapterFactory.Adapter)) {
            TypeAdapter adapter2 = gson.getAdapter(typeToken);
            if (!(adapter2 instanceof ControlMarker) && !(adapter2 instanceof ReflectiveTypeAdapterFactory.Adapter)) {
                return adapter2;
            }
        }
        return adapter;
    }
}
