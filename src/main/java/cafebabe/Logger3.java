/*
 * Logs messages when the LogUploadController switch is on. Joined values print to the console in
 * slices of at most 4000 characters, and a record tagged key|type goes to LogFiles and, for
 * non-DEBUG run records, to an in-memory buffer. A task on LogHandler's handler writes that buffer
 * to the run file, either posted at once when the buffer holds 128K characters or on flush, or
 * sent as message 1 after 6 seconds. Error records are deduplicated per day through
 * errorCodeRecord, which is saved as the error_code_key setting on each buffer write. LOCK_OBJECT
 * guards the buffer, and the last methods forward to FileLogger.
 */
package cafebabe;

import android.text.TextUtils;

import java.io.File;

/**
 * 日志类Class
 *
 */
public class Logger3 {
    private static final String TAG = Logger3.class.getSimpleName();
    /**
     * Null until the first buffered record and again after each write to the run file; it is read
     * and changed only under LOCK_OBJECT.
     */
    private static StringBuilder logBuffer;
    /**
     * Holds a date, a colon and the first key, then each later key followed by a colon; it is
     * loaded from the error_code_key setting on first use.
     */
    private static String errorCodeRecord = null;
    private static final Object LOCK_OBJECT = new Object();

    private Logger3() {
    }

    /**
     * 输出INFO日志
     *
     * @param key   日志的key
     * @param value 日志的value值
     */
    public static void info(String key, Object... value) {
        log(key, value);
    }

    /**
     * 输出日志的主方法
     *
     * @param key   日志的key
     * @param value 日志的value值
     */
    public static void log(String key, Object... value) {
        // 获取是否开启日志控制开关
        if (!LogUploadController.getInstance().enabled) {
            return;
        }

        // value数组转化成String
        String mergedLog = Logger.joinLogParts(value, "|");
        // Kept whole because the loop below shortens mergedLog, while the stored record needs the
        // full text.
        String fullLog = mergedLog;
        // Printing is skipped for null text, but the INFO record is still written either way;
        // writeRecord passes key|INFO to joinLogParts in the argument where this method passes
        // "|".
        if (mergedLog != null) {
            // 数据长度大于4000才拆分，否则直接写日志
            if (mergedLog.length() <= 4000) {
                // 使用打印命令打印
                ConsoleLog.print(mergedLog);
            } else {
                int logLength;
                // Example: 9500 characters print as 4000 and 4000 inside the loop, then the
                // remaining 1500 after it.
                do {
                    // 数据拆分并打印日志
                    ConsoleLog.print(mergedLog.substring(0, 4000));
                    mergedLog = mergedLog.substring(4000);
                    logLength = mergedLog.length();
                } while (logLength > 4000);
                // 日志长度大于零则使用打印命令打印
                if (logLength > 0) {
                    // 使用打印命令打印
                    ConsoleLog.print(mergedLog);
                }
            }
        }

        // 写入日志记录
        writeRecord(key, "INFO", fullLog);
    }

    /**
     * log的日志错误输出
     *
     * @param key       日志的key
     * @param errorCode 错误码
     * @param value     日志的value值
     */
    public static void error(String key, int errorCode, Object... value) {
        logError(key, errorCode, value);
    }

    /**
     * log错误日志打印方法
     *
     * @param key       日志的key
     * @param errorCode 错误码
     * @param value     日志的value值
     */
    public static void logError(String key, int errorCode, Object... value) {
        // 获取是否开启日志控制开关
        if (!LogUploadController.getInstance().enabled) {
            return;
        }

        // value数组转化成String
        String mergedLog = Logger.joinLogParts(value, "|");
        String fullLog = mergedLog;
        if (mergedLog != null) {
            int length = mergedLog.length();
            if (length <= 4000) {
                // 使用打印命令打印
                ConsoleLog.print(mergedLog);
            } else {
                do {
                    // 数据拆分并打印日志
                    ConsoleLog.print(mergedLog.substring(0, 4000));
                    mergedLog = mergedLog.substring(4000);
                    length = mergedLog.length();
                } while (length > 4000);

                if (length > 0) {
                    // 使用打印命令打印
                    ConsoleLog.print(mergedLog);
                }
            }

            // The dedup key is the key, the code and the length left after splitting. Key net,
            // code 5 and a 30-character text give net530, while text over 4000 characters counts
            // only the length of its last slice.
            StringBuilder sb = new StringBuilder();
            sb.append(key);
            sb.append(errorCode);
            sb.append(length);
            // A repeated key on the same day still prints to the console but stores no record; a
            // null joined text stores no record at all.
            if (!isErrorRecorded(sb.toString())) {
                writeRecord(key, "ERROR", "|", "errorCode=", errorCode, fullLog);
            }
        }
    }

    private static void writeRecord(String tag, String type, Object... value) {
        String logContent = Logger.joinLogParts(value, tag + "|" + type);
        // 日志内容为空则直接返回
        if (logContent != null) {
            appendLog(logContent, type, "run");
        }
    }

    private static void appendLog(String logContent, String type, String fileName) {
        // 日志内容为空则直接返回
        if (logContent == null) {
            return;
        }
        // One lock covers the file write, the buffer append and the scheduling, and isBufferFull,
        // flush and writeBufferToFile take the same lock. Java monitors are reentrant, so the
        // nested isBufferFull call does not block.
        synchronized (LOCK_OBJECT) {
            // 写入日志
            LogFiles.appendLog(logContent);
            if (TextUtils.equals("run", fileName) && !TextUtils.equals("DEBUG", type)) {
                // 非DEBUG的run日志写入logBuffer
                if (logBuffer == null) {
                    logBuffer = new StringBuilder(1024);
                }
                // Text of 10,485,760 characters or more is written to LogFiles but left out of the
                // buffer.
                if (logContent.length() < 10 * 1024 * 1024) {
                    logBuffer.append(logContent);
                }
                String newLine = LogFiles.NEW_LINE;
                if (newLine.length() < 10 * 1024 * 1024) {
                    logBuffer.append(newLine);
                }
            }
            LogHandler logHandler = LogHandler.getInstance();
            // 缓冲区已满则立即写入，否则延迟6秒写入
            long delay = isBufferFull() ? 0L : 6000L;
            final LogHandler.Callback2 task = new LogHandler.Callback2() {
                @Override
                public final void execute() {
                    writeBufferToFile();
                }
            };
            if (delay == 0L) {
                logHandler.mHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        task.execute();
                    }
                });
            } else {
                // Each call replaces secondTask and sends another delayed message 1, so the stored
                // task is the latest one.
                logHandler.secondTask = task;
                logHandler.mHandler.sendEmptyMessageDelayed(1, delay);
            }
        }
    }

    /**
     * The limit of 128 * 1024 is 131072 characters, not bytes.
     */
    private static boolean isBufferFull() {
        // 多线程同步
        synchronized (LOCK_OBJECT) {
            // 缓冲区长度达到128K则视为已满
            return logBuffer != null && logBuffer.length() >= 128 * 1024;
        }
    }

    /**
     * 强制把数据写入到文件
     */
    public static void flush() {
        // The write runs later on the handler, and the lock only covers building and posting the
        // task, so flush returns before the file is written.
        synchronized (LOCK_OBJECT) {
            LogHandler logHandler = LogHandler.getInstance();
            final LogHandler.Callback2 task = new LogHandler.Callback2() {
                @Override
                public final void execute() {
                    writeBufferToFile();
                }
            };
            logHandler.mHandler.post(new Runnable() {
                @Override
                public void run() {
                    task.execute();
                }
            });
        }
    }

    /**
     * A null key counts as recorded, so nothing is stored for it. The text before the first colon
     * is compared with today's yyyyMMdd. On the same day, a key found anywhere in the text counts
     * as recorded and a new key is appended. On another day, the text restarts as today's date
     * plus this key.
     */
    private static boolean isErrorRecorded(String errorKey) {
        if (errorKey == null) {
            return true;
        }
        if (errorCodeRecord == null) {
            errorCodeRecord = LogFiles.get("error_code_key");
        }
        String errorDate = errorCodeRecord.split(":")[0];
        if (TextUtils.equals(errorDate, LogFiles.formatNow("yyyyMMdd"))) {
            if (errorCodeRecord.contains(errorKey)) {
                return true;
            } else {
                errorCodeRecord = errorCodeRecord + errorKey + ":";
                return false;
            }
        } else {
            errorCodeRecord = LogFiles.formatNow("yyyyMMdd") + ":" + errorKey;
            return false;
        }
    }

    private static void writeBufferToFile() {
        // 多线程同步
        synchronized (LOCK_OBJECT) {
            LogFiles.flushLog();
            // If getLogFile returns null, the buffer is kept and later records keep appending to
            // it.
            if (logBuffer != null) {
                String fileContent = logBuffer.toString();
                File file = LogFiles.getLogFile("run");
                if (file != null) {
                    // 释放logBuffer内存
                    logBuffer = null;
                    // 写入到文件
                    LogFiles.writeFile(file, fileContent);
                }
            }
            // The dedup state reaches storage only here, which runs after flush or the scheduled
            // write.
            if (errorCodeRecord != null) {
                LogFiles.setSetting("error_code_key", errorCodeRecord);
            }
        }
    }

    // Callers also reach the file logger under this name; these hand on to FileLogger.

    public static String joinArgs(Object... value) {
        return FileLogger.joinArgs(value);
    }

    public static String join(Object... value) {
        return FileLogger.join(value);
    }

    public static String concat(Object... value) {
        return FileLogger.concat(value);
    }

    public static String buildMessage(Object... value) {
        return FileLogger.buildMessage(value);
    }

    public static String formatMessage(Object... value) {
        return FileLogger.formatMessage(value);
    }

    public static String buildLogMessage(Object... value) {
        return FileLogger.buildLogMessage(value);
    }

    public static void logInfo(String key, Object... value) {
        FileLogger.logInfo(key, value);
    }

    public static void logWarn(String key, Object... value) {
        FileLogger.logWarn(key, value);
    }

    public static void logError(String key, String message) {
        FileLogger.logError(key, message);
    }

    public static void e(String key, Object... value) {
        FileLogger.e(key, value);
    }

    public static void warn(String key, Object... value) {
        FileLogger.warn(key, value);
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

    public static void printLog(int level, String tag, String msg) {
        FileLogger.printLog(level, tag, msg);
    }

    public static void logDebugInfo(String key, Object... value) {
        FileLogger.logDebugInfo(key, value);
    }

    /**
     * logMessage, logWarnText and printWarn go to FileLogger.logInfo and logWarn, not to
     * FileLogger methods with their own names.
     */
    public static void logMessage(String key, Object... value) {
        FileLogger.logInfo(key, value);
    }

    public static void logWarnText(String key, Object... value) {
        FileLogger.logWarn(key, value);
    }

    public static void printWarn(String key, Object... value) {
        FileLogger.logWarn(key, value);
    }
}
