package cafebabe;

/**
 * Log helper of the local CoAP control code: the boolean says whether the line also goes to the
 * log file, the parts are joined as Logger does.
 */
public final class CoapLogUtil {
    private CoapLogUtil() {
    }

    public static void info(boolean isFileLog, String tag, Object... parts) {
        Logger.printLog(isFileLog, tag, parts);
    }

    public static void warn(boolean isFileLog, String tag, Object... parts) {
        Logger.printLog(isFileLog, tag, parts);
    }

    public static void error(boolean isFileLog, String tag, Object... parts) {
        Logger.printError(isFileLog, tag, parts);
    }

    /** Masks the middle of an id before it is logged. */
    public static String fuzzy(String content) {
        return LogFiles.fuzzyData(content);
    }
}
