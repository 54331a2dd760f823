/*
 * Static logger that checks each message against one shared LogConfig3, its enabled flag and
 * minimum level, and emits the messages that pass as a LogRecord carrying the configured tag, the
 * numeric level and the caller's tag. The levels are 3 for debug, 4 for info, 5 for warn and 6 for
 * error, and a message passes when its level is at least config.level. The formatting variants
 * check this before calling String.format, so a dropped message is never formatted, and they check
 * again before building the record. printBanner resets the shared config.
 */
package cafebabe;

public abstract class AnalyticsLogger {
    /**
     * Shared by every method; printBanner is the only shown code that writes it.
     */
    private static LogConfig3 logConfig = new LogConfig3();

    /**
     * Enables logging at level 4 with prefix as the record tag, then writes the banner without a
     * level check. After printBanner("HA"), a debug call is dropped because 3 >= 4 is false, while
     * warn and error still pass.
     */
    public static void printBanner(String prefix) {
        logConfig.level = 4;
        logConfig.tag = prefix;
        logConfig.enabled = true;
        StringBuilder sb = new StringBuilder();
        sb.append("\n").append("============================================================================\n");
        sb.append("====== HiAnalytics-2.1.4.317\n");
        sb.append("============================================================================");
        LogConfig3 config = logConfig;
        String str = sb.toString();
        LogRecord record = new LogRecord(config.tag, 4, prefix);
        record.content.append(str);
        record.flush(new StringBuilder());
    }

    public static void debugFormat(String tag, String format, Object... args) {
        String body;
        // Returns before formatting, so the arguments are not converted to strings when debug
        // output is off.
        if (logConfig.enabled && 3 >= logConfig.level) {
            body = String.format(format, args);
        } else {
            return;
        }
        LogConfig3 config = logConfig;
        if (config.enabled && 3 >= config.level) {
            LogRecord record = new LogRecord(config.tag, 3, tag);
            record.content.append(body);
            record.flush(new StringBuilder());
        }
    }

    public static void debug(String tag, String body) {
        LogConfig3 config = logConfig;
        if (config.enabled && 3 >= config.level) {
            LogRecord record = new LogRecord(config.tag, 3, tag);
            record.content.append(body);
            record.flush(new StringBuilder());
        }
    }

    public static void infoFormat(String tag, String format, Object... args) {
        String body;
        // Unlike the debug and warn variants, a null format is dropped here instead of being
        // handed to String.format.
        if (logConfig.enabled && 4 >= logConfig.level && format != null) {
            body = String.format(format, args);
        } else {
            return;
        }
        LogConfig3 config = logConfig;
        if (config.enabled && 4 >= config.level) {
            LogRecord record = new LogRecord(config.tag, 4, tag);
            record.content.append(body);
            record.flush(new StringBuilder());
        }
    }

    public static void info(String tag, String body) {
        LogConfig3 config = logConfig;
        if (config.enabled && 4 >= config.level) {
            LogRecord record = new LogRecord(config.tag, 4, tag);
            record.content.append(body);
            record.flush(new StringBuilder());
        }
    }

    public static void warnFormat(String tag, String format, Object... args) {
        String body;
        if (logConfig.enabled && 5 >= logConfig.level) {
            body = String.format(format, args);
        } else {
            return;
        }
        LogConfig3 config = logConfig;
        if (config.enabled && 5 >= config.level) {
            LogRecord record = new LogRecord(config.tag, 5, tag);
            record.content.append(body);
            record.flush(new StringBuilder());
        }
    }

    public static void warn(String tag, String body) {
        LogConfig3 config = logConfig;
        if (config.enabled && 5 >= config.level) {
            LogRecord record = new LogRecord(config.tag, 5, tag);
            record.content.append(body);
            record.flush(new StringBuilder());
        }
    }

    /**
     * Level 6 passes whenever logging is enabled and config.level is 6 or lower.
     */
    public static void error(String tag, String body) {
        LogConfig3 config = logConfig;
        if (config.enabled && 6 >= config.level) {
            LogRecord record = new LogRecord(config.tag, 6, tag);
            record.content.append(body);
            record.flush(new StringBuilder());
        }
    }
}
