/*
 * Maps a Date, or any subclass accepted by isSupported, to its epoch-millisecond long and back.
 * The reverse direction ignores the target type and requires a Long argument.
 */
package cafebabe;

import java.lang.reflect.Type;
import java.util.Date;

/**
 * DateConverter converts a date to its millisecond value and back.
 */
public final class DateConverter implements JsonConverter2, ValueConverter {
    @Override
    public final Object convert(Object obj) {
        return ((Date) obj).getTime();
    }

    @Override
    public final boolean isSupported(Class<?> cls) {
        return Date.class.isAssignableFrom(cls);
    }

    @Override
    public final Object convert(Object obj, Type type) {
        return new Date(((Long) obj).longValue());
    }
}
