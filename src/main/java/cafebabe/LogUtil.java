package cafebabe;

/**
 * Log helper under the name many screens use: the level-number calls go to FileLogger, the
 * tag-and-parts calls to Logger and the calls with a file flag to LogUtil2.
 */
public final class LogUtil {
    private LogUtil() {
    }

    public static void writeLog(int level, String tag, String msg) {
        FileLogger.writeLog(level, tag, msg);
    }

    public static void log(int level, String tag, String msg) {
        FileLogger.log(level, tag, msg);
    }

    public static void println(int level, String tag, String msg) {
        FileLogger.println(level, tag, msg);
    }

    public static String joinArgs(Object... parts) {
        return FileLogger.joinArgs(parts);
    }

    public static String format(Object... parts) {
        return FileLogger.joinArgs(parts);
    }

    public static String buildMessage(Object... parts) {
        return FileLogger.joinArgs(parts);
    }

    public static String join(Object[] parts, String separator) {
        return Logger.joinLogParts(parts, separator);
    }

    public static String joinArgs(Object[] parts, String separator) {
        return Logger.joinLogParts(parts, separator);
    }

    public static String joinLogParts(Object[] parts, String... separators) {
        return Logger.joinLogParts(parts, separators);
    }

    public static void writeLog(String tag, String message) {
        Logger.writeLog(tag, message);
    }

    public static void record(String tag, String message) {
        Logger.writeLog(tag, message);
    }

    public static void printInfo(String tag, String message) {
        Logger.writeLog(tag, message);
    }

    public static void recordInfo(String tag, String message) {
        Logger.writeLog(tag, message);
    }

    public static void recordInfo(String tag, Object... parts) {
        Logger.writeLogFile(tag, parts);
    }

    public static void printInfo(String tag, Object... parts) {
        Logger.writeLogFile(tag, parts);
    }

    public static void writeLogFile(String tag, Object... parts) {
        Logger.writeLogFile(tag, parts);
    }

    public static void saveLog(String tag, Object... parts) {
        Logger.writeLogFile(tag, parts);
    }

    public static void record(String tag, Object... parts) {
        Logger.writeLogFile(tag, parts);
    }

    public static void debug(String tag, Object... parts) {
        Logger.info(tag, parts);
    }

    public static void info(String tag, Object... parts) {
        Logger.info(tag, parts);
    }

    public static void logInfo(String tag, Object... parts) {
        Logger.info(tag, parts);
    }

    public static void log(String tag, Object... parts) {
        Logger.info(tag, parts);
    }

    public static void printLog(String tag, Object... parts) {
        Logger.info(tag, parts);
    }

    public static void warn(String tag, Object... parts) {
        Logger.warn(tag, parts);
    }

    public static void logWarn(String tag, Object... parts) {
        Logger.warn(tag, parts);
    }

    public static void error(String tag, Object... parts) {
        Logger.error(tag, parts);
    }

    public static void logError(String tag, Object... parts) {
        Logger.error(tag, parts);
    }

    public static void debug(boolean isFileLog, String tag, Object... parts) {
        LogUtil2.debug(isFileLog, tag, parts);
    }

    public static void printDebug(boolean isFileLog, String tag, Object... parts) {
        LogUtil2.debug(isFileLog, tag, parts);
    }

    public static void info(boolean isFileLog, String tag, Object... parts) {
        LogUtil2.info(isFileLog, tag, parts);
    }

    public static void printInfo(boolean isFileLog, String tag, Object... parts) {
        LogUtil2.info(isFileLog, tag, parts);
    }

    public static void printLog(boolean isFileLog, String tag, Object... parts) {
        LogUtil2.info(isFileLog, tag, parts);
    }

    public static void warn(boolean isFileLog, String tag, Object... parts) {
        LogUtil2.warn(isFileLog, tag, parts);
    }

    public static void w(boolean isFileLog, String tag, Object... parts) {
        LogUtil2.warn(isFileLog, tag, parts);
    }

    public static void error(boolean isFileLog, String tag, Object... parts) {
        LogUtil2.error(isFileLog, tag, parts);
    }

    public static void e(boolean isFileLog, String tag, Object... parts) {
        LogUtil2.error(isFileLog, tag, parts);
    }

    public static void printError(boolean isFileLog, String tag, Object... parts) {
        LogUtil2.error(isFileLog, tag, parts);
    }

    public static String maskSensitive(String text) {
        return LogUtil2.maskSensitive(text);
    }

    public static void d(boolean isFileLog, String tag, Object... parts) {
        LogUtil2.debug(isFileLog, tag, parts);
    }
}
