/*
 * Gates log-style calls on one shared test: the DEBUG flag, the forceLogging flag, or Android's
 * Log.isLoggable for this class's tag at VERBOSE. When the test passes, each entry point joins its
 * string arguments through joinMessages, and logException also reads the throwable's message;
 * nothing is returned or written out. The static block sets both flags to false and fills the
 * level-letter map before any method can run.
 */
package cafebabe;

import android.util.Log;
import android.util.SparseArray;

/**
 * 日志工具类；各方法只拼接信息并查询日志级别，不实际输出
 */
public class AppLog
{
    private static final String TAG = AppLog.class.getSimpleName();

    private static boolean DEBUG;

    private static boolean forceLogging;

    /**
     * Maps Android priority constants, from Log.VERBOSE up to Log.ERROR, to one-letter labels such
     * as V and E.
     */
    private static SparseArray<String> levelNames;

    static {
        forceLogging = false;
        DEBUG = false;
        if (levelNames == null) {
            levelNames = new SparseArray();
        }
        levelNames.put(Log.VERBOSE, "V");
        levelNames.put(Log.DEBUG, "D");
        levelNames.put(Log.INFO, "I");
        levelNames.put(Log.WARN, "W");
        levelNames.put(Log.ERROR, "E");
    }

    /**
     * 禁用Debug
     */
    public static void disableDebug() {
        DEBUG = false;
    }

    /**
     * Debug级别日志入口，仅拼接信息
     *
     * @param messages 信息
     */
    public static void debug(String... messages) {
        // With both flags false, the body runs only when Android reports the tag "AppLog" loggable
        // at VERBOSE.
        if (DEBUG || Log.isLoggable(TAG, Log.VERBOSE) || forceLogging) {
            joinMessages(messages);
            if (!DEBUG) {
                Log.isLoggable(TAG, Log.VERBOSE);
            }
        }
    }

    /**
     * info级别日志入口，仅拼接信息
     *
     * @param messages 信息
     */
    public static void info(String... messages) {
        if (DEBUG || Log.isLoggable(TAG, Log.VERBOSE) || forceLogging) {
            joinMessages(messages);
            if (!DEBUG) {
                Log.isLoggable(TAG, Log.VERBOSE);
            }
        }
    }

    /**
     * Verbose级别日志入口，仅拼接信息
     *
     * @param messages 信息
     */
    public static void verbose(String... messages) {
        if (DEBUG || Log.isLoggable(TAG, Log.VERBOSE) || forceLogging) {
            joinMessages(messages);
            if (!DEBUG) {
                Log.isLoggable(TAG, Log.VERBOSE);
            }
        }
    }

    /**
     * Exception日志入口，仅拼接信息并读取异常消息
     *
     * @param msg       信息
     * @param throwable Exception
     */
    public static void logException(String msg, Throwable throwable) {
        if (DEBUG || Log.isLoggable(TAG, Log.VERBOSE) || forceLogging) {
            joinMessages(msg);
            // forceLogging alone does not reach this branch; when it is reached, throwable must be
            // non-null or getMessage throws.
            if (DEBUG || Log.isLoggable(TAG, Log.VERBOSE)) {
                throwable.getMessage();
            }
        }
    }

    /**
     * Concatenates with no separator, so ("a", "b") gives "ab"; a null array gives an empty string
     * and a null element appends "null".
     */
    private static String joinMessages(String... messages) {
        if (messages == null) {
            return "";
        }
        StringBuilder builder = new StringBuilder();
        for (String message : messages) {
            builder.append(message);
        }
        return builder.toString();
    }

    /**
     * warn级别日志入口，仅拼接信息
     *
     * @param messages 信息
     */
    public static void warn(String... messages) {
        if (DEBUG || Log.isLoggable(TAG, Log.VERBOSE) || forceLogging) {
            joinMessages(messages);
            if (!DEBUG) {
                Log.isLoggable(TAG, Log.VERBOSE);
            }
        }
    }
}
