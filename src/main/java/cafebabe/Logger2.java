package cafebabe;

/**
 * 日志输出
 */
public final class Logger2 {
    public static final byte[] keyBytes = new byte[] {0, 0, 0, 0, 0, 0, 0, 0,
        0, 0};

    /**
     * 警告日志
     *
     * @param tag tag
     * @param content content
     */
    public static void warn(String tag, String content) {
        Logger.printLog(true, tag, content);
    }

    /**
     * error日志
     *
     * @param tag tag
     * @param content content
     */
    public static void error(String tag, String content) {
        Logger.printError(true, tag, content);
    }

    /**
     * info日志
     *
     * @param tag tag
     * @param content content
     */
    public static void info(String tag, String content) {
        // info writes to both the log and the log file. warn and error go only through printLog
        // and printError.
        Object []objects = new Object[1];
        objects[0] = content;
        Logger.writeLog(tag, Logger.joinLogParts(objects, "|"));
        Logger.writeLogFile(tag, objects);
    }

    /**
     * debug日志
     *
     * @param content content
     */
    public static void debug(String content) {
        // not to do something
    }

    /**
     * Failure log with an error code: goes to Logger3.error like the other coded failures.
     *
     * @param tag tag
     * @param errorCode error code
     * @param parts message parts
     */
    public static void logFailure(String tag, int errorCode, Object... parts) {
        Logger3.error(tag, errorCode, parts);
    }

    /**
     * The same coded failure log under the name error, as several callers write it.
     */
    public static void error(String tag, int errorCode, Object... parts) {
        logFailure(tag, errorCode, parts);
    }

    /**
     * info log from message parts, as info(String, String) with the parts joined.
     *
     * @param tag tag
     * @param parts message parts
     */
    public static void info(String tag, Object... parts) {
        Logger.writeLog(tag, Logger.joinLogParts(parts, "|"));
        Logger.writeLogFile(tag, parts);
    }

    /**
     * Plain log line from message parts.
     *
     * @param tag tag
     * @param parts message parts
     */
    public static void log(String tag, Object... parts) {
        Logger.printLog(true, tag, parts);
    }
}
