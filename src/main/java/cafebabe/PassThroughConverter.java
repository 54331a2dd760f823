/*
 * Converter whose two convert methods always return the input unchanged. Only isSupported does
 * work, delegating the class check to TypeUtils2.
 */
package cafebabe;

import java.lang.reflect.Type;

public final class PassThroughConverter implements ValueConverter, JsonConverter2 {
    @Override // cafebabe.JsonConverter2
    public final boolean isSupported(Class<?> cls) {
        return TypeUtils2.isSupported(cls);
    }

    @Override // cafebabe.ValueConverter
    public final Object convert(Object obj) {
        return obj;
    }

    @Override // cafebabe.JsonConverter2
    public final Object convert(Object obj, Type type) {
        return obj;
    }
}
