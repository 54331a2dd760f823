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
}
