package cafebabe;

/**
 * The app log under the name these callers use; LogUtil2 writes the lines.
 */
public final class AppLog2 {
    private AppLog2() {
    }

    public static void debug(String tag, Object... messages) {
        LogUtil2.debug(tag, messages);
    }

    public static void info(String tag, Object... messages) {
        LogUtil2.info(tag, messages);
    }

    public static void warn(String tag, Object... messages) {
        LogUtil2.warn(tag, messages);
    }

    public static void error(String tag, Object... messages) {
        LogUtil2.error(tag, messages);
    }

    public static void debug(boolean isNeedFile, String tag, Object... messages) {
        LogUtil2.debug(isNeedFile, tag, messages);
    }

    public static void info(boolean isNeedFile, String tag, Object... messages) {
        LogUtil2.info(isNeedFile, tag, messages);
    }

    public static void warn(boolean isNeedFile, String tag, Object... messages) {
        LogUtil2.warn(isNeedFile, tag, messages);
    }

    public static void error(boolean isNeedFile, String tag, Object... messages) {
        LogUtil2.error(isNeedFile, tag, messages);
    }
}
