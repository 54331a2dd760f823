package cafebabe;

/**
 * 日志打印接口
 *
 */
public interface LogPrinter {

    /**
     * 打印日志
     *
     * @param isOversea 时候是国外版本
     * @param tag tag
     * @param args args
     */
    void logVerbose(boolean isOversea, String tag, Object... args);

    /**
     * 打印日志
     *
     * @param isOversea 时候是国外版本
     * @param tag tag
     * @param args args
     */
    void logWarning(boolean isOversea, String tag, Object... args);

    /**
     * 打印日志
     *
     * @param isOversea 时候是国外版本
     * @param tag tag
     * @param args args
     */
    void logError(boolean isOversea, String tag, Object... args);

    default void log(boolean isOversea, String tag, Object... args) {
        logVerbose(isOversea, tag, args);
    }

    default void printLog(boolean isOversea, String tag, Object... args) {
        logVerbose(isOversea, tag, args);
    }

    default void printError(boolean isOversea, String tag, Object... args) {
        logError(isOversea, tag, args);
    }

    default void warn(boolean isOversea, String tag, Object... args) {
        logWarning(isOversea, tag, args);
    }

    default void error(boolean isOversea, String tag, Object... args) {
        logError(isOversea, tag, args);
    }
}
