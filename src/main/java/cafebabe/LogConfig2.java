/*
 * Reads two boolean static fields of android.util.Log by reflection once, at class load, to set
 * logging flags. If either field is missing, unreadable or not boolean, the exception is swallowed
 * and the flags keep their default of false.
 */
package cafebabe;

import android.util.Log;

import java.lang.reflect.Field;

public final class LogConfig2 {
    private static final char[] HEX_DIGITS = "0123456789ABCDEF".toCharArray();
    private static boolean HW_INFO_ENABLED;
    private static boolean HW_MODULE_ENABLED;
    private static boolean DEBUG_ENABLED;

    static {
        try {
            Field field = Log.class.getField("HWModuleLog");
            HW_INFO_ENABLED = Log.class.getField("HWINFO").getBoolean(null);
            boolean moduleEnabled = field.getBoolean(null);
            HW_MODULE_ENABLED = moduleEnabled;
            // Debug output is on when HWINFO is set, or when module logging is set and the
            // "nearby" tag is loggable at level 4 (Log.INFO).
            DEBUG_ENABLED = HW_INFO_ENABLED || (moduleEnabled && Log.isLoggable("nearby", 4));
        } catch (IllegalArgumentException e) {
            e.getMessage();
        } catch (IllegalAccessException e2) {
            e2.getMessage();
        } catch (NoSuchFieldException e3) {
            e3.getMessage();
        }
    }

    // Intentionally empty.
    public static void debug() {}

    // Intentionally empty.
    public static void info() {}

    // Intentionally empty.
    public static void warn() {}
}
