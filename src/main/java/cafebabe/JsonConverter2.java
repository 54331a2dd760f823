/*
 * Converts a value to a target reflective Type and reports which classes it handles.
 */
package cafebabe;

import java.lang.reflect.Type;

public interface JsonConverter2 {
    Object convert(Object obj, Type type);

    boolean isSupported(Class<?> cls);
}
