/*
 * Logging helpers: a text joiner, static debug, info, warn and error forwarders to Logger, and
 * pass-throughs for masking text and for finding the log directory. An instance only stores a tag
 * and an enabled flag, which the static methods do not read.
 */
package cafebabe;

import java.util.ConcurrentModificationException;

public final class Logger4 {
    private String tag;
    public boolean enabled = false;

    public Logger4(String tag) {
        this.tag = tag;
    }

    /**
     * Joins the arguments with no separator and prints null as empty text, so {"a", null, 3} gives
     * "a3". An empty array gives "". A ConcurrentModificationException raised while appending, for
     * instance from a collection's toString, also gives "" rather than a partial result.
     */
    public static String joinArgs(Object[] args) {
        if (args.length == 0) {
            return "";
        }
        StringBuilder sb = new StringBuilder();
        try {
            int length = args.length;
            for (int i = 0; i < length; i++) {
                Object obj = args[i];
                if (obj == null) {
                    obj = "";
                }
                sb.append(obj);
            }
            return sb.toString();
        } catch (ConcurrentModificationException e) {
            return "";
        }
    }

    // Static level helpers under the names the callers use; fileLog also writes the log file.

    public static void debug(boolean fileLog, String tag, Object... args) {
        Logger.debug(fileLog, tag, args);
    }

    public static void info(boolean fileLog, String tag, Object... args) {
        Logger.printLog(fileLog, tag, args);
    }

    /**
     * Both info and warn with a fileLog flag go to Logger.printLog, so the two levels are not told
     * apart on this path.
     */
    public static void warn(boolean fileLog, String tag, Object... args) {
        Logger.printLog(fileLog, tag, args);
    }

    public static void error(boolean fileLog, String tag, Object... args) {
        Logger.printError(fileLog, tag, args);
    }

    /**
     * This debug overload always passes false, so it never writes the file log.
     */
    public static void debug(String tag, Object... args) {
        Logger.debug(false, tag, args);
    }

    public static void info(String tag, Object... args) {
        Logger.info(tag, args);
    }

    public static void warn(String tag, Object... args) {
        Logger.warn(tag, args);
    }

    public static void error(String tag, Object... args) {
        Logger.error(tag, args);
    }

    public static String maskSensitive(String text) {
        return StringMaskUtils.maskSensitive(text);
    }

    public static String getLogDirectory() {
        return LogUtil2.getLogDirectory();
    }

    /**
     * Gives the same result as maskSensitive.
     */
    public static String maskSensitiveInfo(String text) {
        return maskSensitive(text);
    }
}
