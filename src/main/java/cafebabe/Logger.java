/*
 * Formats log records and sends them to LogWriter.print in chunks of at most 4000 characters and,
 * on request, to rotating numbered log files. Each record starts with a timestamp and system info,
 * plus the caller's file and line in debug builds, where most values also pass through
 * fuzzyLogValue. A file record goes from writeLogFile to putLogFileBuffer and then to a
 * LogFileHandler on its own HandlerThread, which takes the shared buffer, gets the current file
 * from getLogFile and appends the bytes. The buffer, handler and directory path are static state
 * guarded by LOCK. Nearly every other public method delegates to these in one line.
 */
package cafebabe;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

public class Logger {
    /**
     * Handler bound to the logfile_thread looper. It is null until putLogFileBuffer starts the
     * thread, becomes null again after an idle quit, and is read or replaced only while LOCK is
     * held.
     */
    static Handler sLogFileHandler;

    /**
     * Text waiting to be appended to the log file. putLogFileBuffer creates it lazily, and the
     * handler sets it to null when it takes the text to write, so each record is written once.
     */
    static StringBuffer sLogFileBuffer;

    /**
     * Guards sLogFileBuffer, sLogFileHandler and sLogFilePath, and is held across file rotation
     * and the file write itself.
     */
    static final Object LOCK = new Object();

    /**
     * If a value's text contains any of these prefixes, fuzzyLogValue replaces that text with the
     * result of the reflective fuzzyData call.
     */
    private static final List FUZZY_TAG_LIST = Arrays.asList(new String[]{"https://", "http://"});

    /**
     * Appended after every buffered record, so each writeLogFile call ends its own line in the
     * file.
     */
    private static final String NEXT_LINE = System.lineSeparator();

    /**
     * Log directory path with a trailing separator, built on the first getLogFile call and reused
     * afterwards.
     */
    private static String sLogFilePath = null;

    static final String TAG = Logger.class.getSimpleName();

    Logger() {
    }

    /**
     * Prints the joined args through writeLog and, when z is true, also queues them through
     * writeLogFile. The file copy is joined a second time, so its timestamp is taken separately
     * from the printed one.
     */
    public static void debug(boolean z, String str, Object... args) {
        String message = joinLogParts(args, "|");

        writeLog(str, message);

        if (z) {
            writeLogFile(str, args);
        }
    }

    /**
     * Print-only warning: it passes false, so nothing reaches the file buffer.
     */
    public static void warn(String str, Object... objArr) {
        printLog(false, str, objArr);
    }

    /**
     * Splits the joined message into 4000-character pieces before printing; 9500 characters print
     * as 4000, 4000 and 1500, and exactly 8000 print as two pieces of 4000. The tag only gates
     * output: a null tag prints nothing, and the tag text itself is not part of what LogWriter
     * receives.
     */
    public static void printLog(boolean fileLog, String str, Object... messages) {
        String message = joinLogParts(messages, "|");

        if (message != null) {
            int length = message.length();

            if (length > 4000) {
                while (true) {
                    String sub = message.substring(0, 4000);
                    if (str != null) {
                        LogWriter.print(sub);
                    }

                    message = message.substring(4000);
                    length = message.length();
                    if (length <= 4000) {
                        break;
                    }
                }

                if (length > 0 && str != null) {
                    LogWriter.print(message);
                }
            } else if (str != null) {
                LogWriter.print(message);
            }
        }

        // The file copy is rebuilt from the raw messages by writeLogFile, not from the chunks
        // printed above.
        if (fileLog) {
            writeLogFile(str, messages);
        }
    }

    /**
     * Print-only, and apart from the name the same as warn, since both end in LogWriter.print.
     */
    public static void error(String str, Object... objArr) {
        printError(false, str, objArr);
    }

    /**
     * Same chunking and tag gating as printLog. Nothing here marks the output as an error; both
     * methods print through LogWriter.print.
     */
    public static void printError(boolean fileLog, String str, Object... messages) {
        String message = joinLogParts(messages, "|");

        if (message != null) {
            int length = message.length();

            if (length > 4000) {
                while (true) {
                    String sub = message.substring(0, 4000);
                    if (str != null) {
                        LogWriter.print(sub);
                    }

                    message = message.substring(4000);
                    length = message.length();
                    if (length <= 4000) {
                        break;
                    }
                }

                if (length > 0 && str != null) {
                    LogWriter.print(message);
                }
            } else if (str != null) {
                LogWriter.print(message);
            }
        }

        if (fileLog) {
            writeLogFile(str, messages);
        }
    }

    /**
     * Joins the parts with "|" and writes them as writeLog(String, String) does.
     */
    public static void writeLog(String tag, Object[] parts) {
        writeLog(tag, joinLogParts(parts, "|"));
    }

    /**
     * Prints an already built message in 4000-character pieces without adding any header. A null
     * message prints nothing, and a null tag suppresses all output.
     */
    public static void writeLog(String str, String str2) {
        int length;
        if (str2 != null) {
            int length2 = str2.length();
            if (length2 > 4000) {
                while (true) {
                    String substring = str2.substring(0, 4000);
                    if (str != null) {
                        LogWriter.print(substring);
                    }
                    str2 = str2.substring(4000);
                    length = str2.length();
                    if (length <= 4000) {
                        break;
                    }
                }
                // Once the loop exits, the remainder holds between 1 and 4000 characters.
                if (length <= 0 || str == null) {
                    return;
                }
                LogWriter.print(str2);
                return;
            }
            if (str == null) {
                return;
            }
            LogWriter.print(str2);
        }
    }

    /**
     * Builds a file record: after the header come the prefix tag plus "|", then the extra "|"
     * passed as a strArr entry, then the arguments. For example, writeLogFile("Net", "a", 5) adds
     * "Net|", "|", "a" and "5" after the header. With no arguments, joinLogParts returns only the
     * header, so the tag is dropped from the record.
     */
    public static void writeLogFile(String str, Object... objArr) {
        StringBuilder sb = new StringBuilder();
        sb.append(str);
        sb.append("|");
        String message = joinLogParts(objArr, sb.toString(), "|");
        if (message == null) {
            return;
        }
        putLogFileBuffer(message);
    }

    /**
     * Builds the parts of a record: a header of timestamp and AppContextHolder.getSystemInfo(),
     * the caller location in debug builds, each non-null strArr entry once, then each object
     * through toLogString. The strArr entries are added once before the objects, not between them,
     * so a "separator" argument acts as a prefix. A null or empty objArr returns only the header
     * text, without the leading " | " or the strArr entries.
     */
    public static String joinLogParts(Object[] objArr, String... strArr) {
        List parts = CommonUtils3.newArrayList();
        // A new formatter is made on each call, because SimpleDateFormat instances are not
        // thread-safe and this runs on every caller's thread.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMdd-HH:mm:ss:SSS", Locale.ENGLISH);
        StringBuilder sb = new StringBuilder();
        sb.append(sdf.format(Long.valueOf(System.currentTimeMillis())));
        sb.append(" | ");
        sb.append(AppContextHolder.getSystemInfo());
        String sb2 = sb.toString();
        if (objArr == null || objArr.length == 0) {
            return sb2;
        }
        parts.add(" | ");
        parts.add(sb2);
        // The caller location is looked up only in debug builds, where it costs one stack trace
        // per record.
        if (DebugUtil.isDebug(AppContextHolder.getAppContext())) {
            parts.add(" | ");
            parts.add(getCallerInfo());
            parts.add(" | ");
        }
        for (String str : strArr) {
            if (str != null) {
                parts.add(str);
            }
        }
        for (Object obj : objArr) {
            parts.add(toLogString(obj));
        }
        return CommonUtils3.join(parts);
    }

    /**
     * Returns the file to append to, rotating first when 0.log is over the size cap, or null when
     * creating the directory, deleting or renaming fails. Debug builds allow 10485760 bytes (10
     * MiB) and 50 files; other builds allow 2097152 bytes (2 MiB) and 10 files.
     */
    public static File getLogFile() {
        int i;
        int i2 = 10;
        StringBuilder sb;
        synchronized (LOCK) {
            if (DebugUtil.isDebug(AppContextHolder.getAppContext())) {
                i = 10485760;
                i2 = 50;
            } else {
                i = 2097152;
            }
            if (sLogFilePath == null) {
                // 日志目录的根路径
                String basePath;
                // The base directory comes from a static no-argument method invoked by reflection
                // on the class that ClassResolver returns. Any failure is rethrown, unwrapped,
                // through sneakyThrow.
                try {
                    basePath = (String) ((Class) ClassResolver.resolve('\u96fb', 22, 11)).getMethod("\u0264\u0131")
                            .invoke(null);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    throw sneakyThrow(cause != null ? cause : e);
                }
                sb = new StringBuilder();
                sb.append(basePath);
                sb.append(File.separator);
                sb.append("Log");
                sb.append(File.separator);
                sLogFilePath = sb.toString();
            }
            File dir = new File(sLogFilePath);
            if (!dir.exists() && !dir.mkdirs()) {
                error(TAG, "create log directory failed!");
                return null;
            }
            sb = new StringBuilder();
            sb.append(sLogFilePath);
            sb.append("0.log");
            File file = new File(sb.toString());
            // A missing 0.log, or one within the cap, is returned directly; rotation happens only
            // once the file exceeds the cap.
            if (!file.exists() || file.length() <= ((long) i)) {
                return file;
            }
            // Rotation with 10 files: 9.log is deleted, then renameLogFiles moves 8.log to 9.log
            // and so on down to 0.log to 1.log. The returned File still names 0.log, which no
            // longer exists at that point.
            StringBuilder sb2 = new StringBuilder();
            sb2.append(sLogFilePath);
            sb2.append(i2 - 1);
            sb2.append(".log");
            File file2 = new File(sb2.toString());
            if (file2.exists() && !file2.delete()) {
                error(TAG, "delete log file failed");
                return null;
            } else if (renameLogFiles(i2)) {
                return null;
            } else {
                return file;
            }
        }
    }

    /**
     * Renames each existing n.log to n+1.log, counting from i-2 down to 0, so every target name
     * has already been freed by the previous step or by the delete in getLogFile. Missing numbers
     * are skipped. Returns true on the first failed rename and false otherwise.
     */
    private static boolean renameLogFiles(int i) {
        for (int i2 = i - 2; i2 >= 0; i2--) {
            StringBuilder sb = new StringBuilder();
            sb.append(sLogFilePath);
            sb.append(i2);
            sb.append(".log");
            File file = new File(sb.toString());
            if (file.exists()) {
                StringBuilder sb2 = new StringBuilder();
                sb2.append(sLogFilePath);
                sb2.append(i2 + 1);
                sb2.append(".log");
                if (!file.renameTo(new File(sb2.toString()))) {
                    error(TAG, "rename log file failed");
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Appends one record plus a line separator and makes sure a flush is scheduled. A record
     * longer than 10485760 characters is dropped, though the separator is still added. Reaching
     * 131072 buffered characters asks for an immediate flush; otherwise the flush runs 6000 ms
     * after the first unflushed record.
     */
    private static void putLogFileBuffer(String str) {
        boolean flushNow;
        long j;
        synchronized (LOCK) {
            if (sLogFileBuffer == null) {
                sLogFileBuffer = new StringBuffer(512);
            }
            if (str != null && str.length() <= 10485760) {
                sLogFileBuffer.append(str);
            }
            if (NEXT_LINE.length() <= 10485760) {
                sLogFileBuffer.append(NEXT_LINE);
            }
            flushNow = sLogFileBuffer.length() >= 131072;
            if (sLogFileHandler == null) {
                // No writer thread is running, so one is started and the first flush is scheduled.
                HandlerThread handlerThread = new HandlerThread("logfile_thread");
                handlerThread.start();
                sLogFileHandler = new LogFileHandler(handlerThread.getLooper());
                Handler handler = sLogFileHandler;
                if (flushNow) {
                    j = 0;
                } else {
                    j = 6000;
                }
                handler.sendEmptyMessageDelayed(1, j);
            } else {
                // A new record cancels any pending idle quit (message 2), so the thread stays
                // alive while logging continues.
                sLogFileHandler.removeMessages(2);
                if (flushNow) {
                    sLogFileHandler.removeMessages(1);
                    sLogFileHandler.sendEmptyMessage(1);
                } else if (!sLogFileHandler.hasMessages(1)) {
                    sLogFileHandler.sendEmptyMessageDelayed(1, 6000);
                }
            }
        }
    }

    /**
     * Forces an immediate flush of the buffered records; does nothing when no writer thread is
     * running.
     */
    public static void flushLogFile() {
        synchronized (LOCK) {
            if (sLogFileBuffer != null) {
                if (sLogFileHandler != null) {
                    sLogFileHandler.removeMessages(1);
                    sLogFileHandler.sendEmptyMessage(1);
                }
            }
        }
    }

    /**
     * Outside debug builds, a value is written with its own toString, and null becomes "". In
     * debug builds, Long, Boolean, Integer and Float are also written directly, while every other
     * type, such as String or Double, goes through fuzzyLogValue.
     */
    private static String toLogString(Object obj) {
        String str = "";
        if (!DebugUtil.isDebug(AppContextHolder.getAppContext())) {
            if (obj != null) {
                StringBuilder sb = new StringBuilder();
                sb.append(str);
                sb.append(obj);
                str = sb.toString();
            }
            return str;
        } else if (obj != null) {
            if (obj instanceof Long) {
                StringBuilder sb2 = new StringBuilder();
                sb2.append(str);
                sb2.append(obj);
                return sb2.toString();
            } else if (obj instanceof Boolean) {
                StringBuilder sb3 = new StringBuilder();
                sb3.append(str);
                sb3.append(obj);
                return sb3.toString();
            } else if (obj instanceof Integer) {
                StringBuilder sb4 = new StringBuilder();
                sb4.append(str);
                sb4.append(obj);
                return sb4.toString();
            } else if (obj instanceof Float) {
                StringBuilder sb5 = new StringBuilder();
                sb5.append(str);
                sb5.append(obj);
                return sb5.toString();
            } else {
                StringBuilder sb6 = new StringBuilder();
                sb6.append(str);
                sb6.append(obj);
                return fuzzyLogValue(sb6.toString(), obj);
            }
        } else {
            return str;
        }
    }

    /**
     * Returns the text unchanged only for a String shorter than 256 characters that contains
     * neither URL prefix. Anything else becomes "FUZZYFUZZY", the simple class name and the text
     * length, with "_" parts between them, followed by the raw text, or by fuzzyData's result when
     * a URL prefix was found. For example, a Double 1.5 becomes FUZZYFUZZY, Double, 3 and then
     * 1.5.
     */
    private static String fuzzyLogValue(String str, Object obj) {
        boolean z;
        if (str == null || obj == null) {
            return "";
        }
        List parts = CommonUtils3.newArrayList();
        Iterator it = FUZZY_TAG_LIST.iterator();
        while (true) {
            if (it.hasNext()) {
                if (str.indexOf((String) it.next()) != -1) {
                    z = true;
                    break;
                }
            } else {
                z = false;
                break;
            }
        }
        if (str.length() < 256 && (obj instanceof String) && !z) {
            return str;
        }
        parts.add("FUZZYFUZZY");
        parts.add("_");
        parts.add(obj.getClass().getSimpleName());
        parts.add("_");
        StringBuilder sb = new StringBuilder();
        sb.append("");
        sb.append(str.length());
        parts.add(sb.toString());
        parts.add("_");
        if (!z) {
            parts.add(str);
        } else {
            Object fuzzy;
            try {
                // fuzzyData is looked up by reflection on the same resolved class that getLogFile
                // uses for the base directory, and its failures are rethrown through sneakyThrow.
                fuzzy = ((Class) ClassResolver.resolve('\u96fb', 22, 11)).getMethod("fuzzyData", String.class)
                        .invoke(null, str);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                throw sneakyThrow(cause != null ? cause : e);
            }
            parts.add(fuzzy);
        }
        return CommonUtils3.join(parts);
    }

    /**
     * Walks the current stack in adjacent pairs. It returns "file:line" for the later frame of the
     * first pair whose earlier file name contains "Log" but not "InnerLog" and whose later file
     * name contains no "Log". It returns "" when no pair matches.
     */
    private static String getCallerInfo() {
        StackTraceElement[] stackTrace = new Exception().getStackTrace();
        int length = stackTrace.length;
        for (int i = 1; i < length; i++) {
            StackTraceElement stackTraceElement = stackTrace[i - 1];
            StackTraceElement stackTraceElement2 = stackTrace[i];
            String fileName = stackTraceElement.getFileName();
            String fileName2 = stackTraceElement2.getFileName();
            if ((fileName.contains("RunningLog") || fileName.contains("Log") || fileName.contains("InnerLog")) && !fileName2.contains("RunningLog") && !fileName2.contains("Log") && !fileName.contains("InnerLog")) {
                StringBuilder sb = new StringBuilder();
                sb.append(fileName2);
                sb.append(":");
                sb.append(stackTraceElement2.getLineNumber());
                return sb.toString();
            }
        }
        return "";
    }

    /**
     * Logs only when the tag is non-empty and at least one value is given. The values are appended
     * after "Performance Testing " with no separator and sent through debug(true, ...), so they
     * are printed and also buffered for the file.
     */
    public static void logPerformance(String str, Object... objArr) {
        if (!TextUtils.isEmpty(str) && objArr.length != 0) {
            StringBuilder sb = new StringBuilder(16);
            sb.append("Performance Testing ");
            for (Object obj : objArr) {
                sb.append(toLogString(obj));
            }
            debug(true, str, sb.toString());
        }
    }

    /**
     * Print-only; gives the same result as writeLog(String, Object[]).
     */
    public static void info(String str, Object... objArr) {
        writeLog(str, joinLogParts(objArr, "|"));
    }


    // The names below are the ones callers use for the joiners and writers above.

    public static String join(Object[] parts, String separator) {
        // Every separator-taking joiner in this group passes its separator to joinLogParts as a
        // single prefix placed before the parts.
        return joinLogParts(parts, separator);
    }

    public static String joinArgs(Object[] parts, String separator) {
        return joinLogParts(parts, separator);
    }

    public static String joinParts(Object[] parts, String separator) {
        return joinLogParts(parts, separator);
    }

    public static String joinParams(Object[] parts, String separator) {
        return joinLogParts(parts, separator);
    }

    public static String joinMessages(Object[] parts, String separator) {
        return joinLogParts(parts, separator);
    }

    public static String joinMessage(Object[] parts, String separator) {
        return joinLogParts(parts, separator);
    }

    public static String setLogText(Object[] parts, String separator) {
        return joinLogParts(parts, separator);
    }

    public static String joinWithSeparator(Object[] parts, String separator) {
        return joinLogParts(parts, separator);
    }

    public static String formatArgs(Object[] parts, String separator) {
        return joinLogParts(parts, separator);
    }

    public static String joinItems(Object[] parts, String separator) {
        return joinLogParts(parts, separator);
    }

    public static String getJoinString(Object[] parts, String separator) {
        return joinLogParts(parts, separator);
    }

    public static String joinArray(Object[] parts, String separator) {
        return joinLogParts(parts, separator);
    }

    public static String joinEatNull(Object[] parts, String separator) {
        return joinLogParts(parts, separator);
    }

    public static String joinLogArgs(Object[] parts, String separator) {
        return joinLogParts(parts, separator);
    }

    public static String joinArgs(Object... parts) {
        // When called with an Object[] and a String, Java picks joinArgs(Object[], String) above
        // rather than this varargs overload. This form always uses "|".
        return joinLogParts(parts, "|");
    }

    public static String buildMessage(Object... parts) {
        return joinLogParts(parts, "|");
    }

    public static String format(Object... parts) {
        return joinLogParts(parts, "|");
    }

    public static String formatMessage(Object... parts) {
        return joinLogParts(parts, "|");
    }

    /**
     * The writers below taking the parts put them into the log file; those taking a joined message print it.
     */
    public static void printInfo(String str, Object... objArr) {
        // File-only: nothing reaches LogWriter, and the record appears in the file only after the
        // next flush.
        writeLogFile(str, objArr);
    }

    public static void recordLog(String str, Object... objArr) {
        // A call recordLog(tag, "text") with exactly one String resolves to recordLog(String,
        // String) further down, which prints instead of writing the file. Two or more values, or a
        // single non-String value, come here.
        writeLogFile(str, objArr);
    }

    public static void printDebug(String str, Object... objArr) {
        // As with recordLog, a single String argument resolves to printDebug(String, String),
        // which prints and never buffers for the file.
        writeLogFile(str, objArr);
    }

    public static void printArgs(String str, Object... objArr) {
        writeLogFile(str, objArr);
    }

    public static void logParts(String str, Object... objArr) {
        writeLogFile(str, objArr);
    }

    public static void logInfo(String str, Object... objArr) {
        writeLogFile(str, objArr);
    }

    public static void saveLog(String str, Object... objArr) {
        writeLogFile(str, objArr);
    }

    public static void record(String str, Object... objArr) {
        writeLogFile(str, objArr);
    }

    public static void recordDebug(String str, Object... objArr) {
        writeLogFile(str, objArr);
    }

    public static void printParts(String str, Object... objArr) {
        writeLogFile(str, objArr);
    }

    public static void printWarn(String str, Object... objArr) {
        writeLogFile(str, objArr);
    }

    public static void printDebugLog(String str, Object... objArr) {
        writeLogFile(str, objArr);
    }

    public static void logArgs(String str, Object... objArr) {
        writeLogFile(str, objArr);
    }

    public static void recordInfo(String str, Object... objArr) {
        writeLogFile(str, objArr);
    }

    public static void saveLogRecord(String str, Object... objArr) {
        writeLogFile(str, objArr);
    }

    public static void printLogParts(String str, Object... objArr) {
        writeLogFile(str, objArr);
    }

    public static void printLogcat(String str, Object... objArr) {
        writeLogFile(str, objArr);
    }

    public static void printMessage(String str, Object... objArr) {
        writeLogFile(str, objArr);
    }

    public static void startLog(String str, Object... objArr) {
        writeLogFile(str, objArr);
    }

    public static void write(String str, Object... objArr) {
        // File-only, like the other parts-taking writers in this group.
        writeLogFile(str, objArr);
    }

    public static void writeToFile(String str, Object... objArr) {
        writeLogFile(str, objArr);
    }

    public static void log(String str, Object... objArr) {
        // log(String, Object...) writes only to the file, while log(boolean, String, Object...)
        // below prints and writes the file only when its flag is true.
        writeLogFile(str, objArr);
    }

    public static void appendLog(String str, String message) {
        // Although its name mentions appending, this only prints the message; it is never added to
        // the file buffer.
        writeLog(str, message);
    }

    public static void appendLogFile(String str, String message) {
        // Print-only: the message gets no timestamp header and is not added to the file buffer.
        writeLog(str, message);
    }

    public static void recordLog(String str, String message) {
        writeLog(str, message);
    }

    public static void printDebug(String str, String message) {
        writeLog(str, message);
    }

    public static void i(String str, Object... objArr) {
        // Unlike the parts-taking file writers above, i and d with plain parts print through info
        // and never touch the file.
        info(str, objArr);
    }

    public static void d(String str, Object... objArr) {
        // Print-only; d(boolean, ...) further down goes through debug instead.
        info(str, objArr);
    }

    public static void e(String str, Object... objArr) {
        // Print-only through printError(false, ...).
        error(str, objArr);
    }

    public static void logError(String str, Object... objArr) {
        error(str, objArr);
    }

    public static void i(boolean fileLog, String str, Object... objArr) {
        // These flag variants print and also write the file when fileLog is true.
        printLog(fileLog, str, objArr);
    }

    public static void w(boolean fileLog, String str, Object... objArr) {
        printLog(fileLog, str, objArr);
    }

    public static void printInfo(boolean fileLog, String str, Object... objArr) {
        printLog(fileLog, str, objArr);
    }

    public static void logInfo(boolean fileLog, String str, Object... objArr) {
        printLog(fileLog, str, objArr);
    }

    public static void d(boolean fileLog, String str, Object... objArr) {
        // Same outputs as i(boolean, ...), but routed through debug, which prints with writeLog.
        debug(fileLog, str, objArr);
    }

    public static void e(boolean fileLog, String str, Object... objArr) {
        printError(fileLog, str, objArr);
    }

    public static void print(String str, String message) {
        // print(tag, "text") with one String argument lands here and is printed; the print
        // overload further down, taking other arguments, writes the file instead.
        writeLog(str, message);
    }

    public static void writeToLogFile(String str, String message) {
        // Prints only; nothing is written to the file.
        writeLog(str, message);
    }

    public static void writeInfo(String str, String message) {
        writeLog(str, message);
    }

    public static void logText(String str, String message) {
        writeLog(str, message);
    }

    public static void writeLogForLatest(String str, String message) {
        writeLog(str, message);
    }

    public static void print(String str, Object... objArr) {
        // File-only counterpart of print(String, String).
        writeLogFile(str, objArr);
    }

    public static void println(int level, String str, String message) {
        // Bypasses the buffer and handler in this class; the level, tag and message go to
        // FileLogger.println unchanged.
        FileLogger.println(level, str, message);
    }

    public static void warn(boolean fileLog, String str, Object... objArr) {
        printLog(fileLog, str, objArr);
    }

    public static void log(boolean fileLog, String str, Object... objArr) {
        // Prints, and writes the file only when fileLog is true.
        printLog(fileLog, str, objArr);
    }

    public static void logWithFlag(boolean fileLog, String str, Object... objArr) {
        printLog(fileLog, str, objArr);
    }

    public static void logError(boolean fileLog, String str, Object... objArr) {
        printError(fileLog, str, objArr);
    }

    public static void cacheLog(String str, String message) {
        writeLog(str, message);
    }

    public static void infoText(String str, String message) {
        writeLog(str, message);
    }

    public static void logDebug(String str, String message) {
        writeLog(str, message);
    }

    public static void logWarn(String str, String message) {
        writeLog(str, message);
    }

    public static void performance(String str, String message) {
        writeLog(str, message);
    }

    public static void printToFile(String str, String message) {
        writeLog(str, message);
    }

    public static void writeFile(String str, String message) {
        writeLog(str, message);
    }

    public static void writeLog2File(String str, String message) {
        // Print-only, like the other String-message writers here; nothing is buffered for the
        // file.
        writeLog(str, message);
    }

    public static void writeLogD(String str, String message) {
        writeLog(str, message);
    }

    public static void writeLogInfo(String str, String message) {
        writeLog(str, message);
    }

    public static void writeLogToFile(String str, String message) {
        writeLog(str, message);
    }

    public static void writeNormalLog(String str, String message) {
        writeLog(str, message);
    }

    public static void debugLog(String str, Object... objArr) {
        // File-only, like the other parts-taking writers in this group.
        writeLogFile(str, objArr);
    }

    public static void logArray(String str, Object... objArr) {
        writeLogFile(str, objArr);
    }

    public static void logMessages(String str, Object... objArr) {
        writeLogFile(str, objArr);
    }

    public static void logObjects(String str, Object... objArr) {
        writeLogFile(str, objArr);
    }

    public static void outputLog(String str, Object... objArr) {
        writeLogFile(str, objArr);
    }

    public static void printArgsLog(String str, Object... objArr) {
        writeLogFile(str, objArr);
    }

    public static void printConsole(String str, Object... objArr) {
        // Writes only to the file buffer; nothing is printed to LogWriter.
        writeLogFile(str, objArr);
    }

    public static void printErrorLog(String str, Object... objArr) {
        writeLogFile(str, objArr);
    }

    public static void printToConsole(String str, Object... objArr) {
        writeLogFile(str, objArr);
    }

    public static void saveDebugLog(String str, Object... objArr) {
        writeLogFile(str, objArr);
    }

    public static void saveInfo(String str, Object... objArr) {
        writeLogFile(str, objArr);
    }

    public static void saveMessages(String str, Object... objArr) {
        writeLogFile(str, objArr);
    }

    public static void writeLogOut(String str, Object... objArr) {
        writeLogFile(str, objArr);
    }

    public static String combine(Object[] parts, String separator) {
        // Same as joinLogParts with the separator used as the single prefix.
        return joinLogParts(parts, separator);
    }

    public static String concat(Object[] parts, String separator) {
        return joinLogParts(parts, separator);
    }

    public static String joinLog(Object[] parts, String separator) {
        return joinLogParts(parts, separator);
    }

    public static void printInfoLog(boolean fileLog, String str, Object... objArr) {
        printLog(fileLog, str, objArr);
    }

    public static void printWarnLog(boolean fileLog, String str, Object... objArr) {
        printLog(fileLog, str, objArr);
    }

    public static void info(boolean fileLog, String str, Object... objArr) {
        printLog(fileLog, str, objArr);
    }

    public static void error(boolean fileLog, String str, Object... objArr) {
        // Prints through printError, and writes the file only when fileLog is true.
        printError(fileLog, str, objArr);
    }

    public static void debug(String str, Object... objArr) {
        // Print-only; this form never writes the file.
        debug(false, str, objArr);
    }

    public static void printLog(String str, Object... objArr) {
        printLog(false, str, objArr);
    }

    public static void printError(String str, Object... objArr) {
        printError(false, str, objArr);
    }

    public static void w(String str, Object... objArr) {
        warn(str, objArr);
    }

    /**
     * 不声明地抛出受检异常
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Declared to return RuntimeException so callers can write throw sneakyThrow(e) and the
        // compiler sees that the path ends there. The cast to T is unchecked, so the original
        // checked exception propagates as it is.
        throw (T) thrown;
    }

    /**
     * Runs on logfile_thread. Message 1 flushes the buffer to disk and schedules message 2;
     * message 2 quits the thread once 300000 ms (5 minutes) pass without a further flush.
     */
    static final class LogFileHandler extends Handler {
        private LogFileHandler(Looper looper) {
            super(looper);
        }

        @Override
        public final void handleMessage(Message message) {
            if (message != null) {
                int i = message.what;
                String str = null;
                if (i != 1) {
                    if (i != 2) {
                        return;
                    }
                    synchronized (LOCK) {
                        // Quits only when no flush is pending. Because putLogFileBuffer removes
                        // message 2 on every new record, a quit follows only 5 minutes without
                        // records.
                        if (!sLogFileHandler.hasMessages(1)) {
                            sLogFileHandler.getLooper().quit();
                            // Clearing the field makes the next putLogFileBuffer call start a new
                            // thread.
                            sLogFileHandler = null;
                        }
                    }
                    return;
                }
                synchronized (LOCK) {
                    // Removes other pending flushes, because this one writes everything buffered
                    // so far.
                    sLogFileHandler.removeMessages(1);
                    synchronized (LOCK) {
                        if (sLogFileBuffer != null) {
                            // Taking the text and nulling the buffer in the same step means
                            // records added afterwards start a new buffer and a new flush.
                            str = sLogFileBuffer.toString();
                            sLogFileBuffer = null;
                        }
                    }
                    if (str != null) {
                        File logFile = getLogFile();
                        if (logFile == null) {
                            // Reports with fileLog set to false, so the failure message is not
                            // itself buffered for the file.
                            printLog(false, TAG, "get log file failed.");
                        } else {
                            byte[] bArr = null;
                            try {
                                // UTF-8 support is required on every Java platform, so this
                                // exception does not occur in practice.
                                bArr = str.getBytes("UTF-8");
                            } catch (UnsupportedEncodingException unused) {
                                printLog(false, TAG, "write file failed UnsupportedEncodingException");
                            }
                            if (bArr != null) {
                                OutputStream outputStream = null;
                                try {
                                    outputStream = FileStreams.openOutputStream(logFile, true);
                                    outputStream.write(bArr);
                                    outputStream.flush();
                                } catch (IOException e) {
                                    printLog(false, Logger.TAG, "write file failed");
                                } finally {
                                    if (outputStream != null) {
                                        try {
                                            outputStream.close();
                                        } catch (IOException e) {
                                            printError(false, Logger.TAG, "close failed");
                                        }
                                    }
                                }
                            }
                        }
                    }
                    // Each flush restarts the 5-minute idle countdown toward quitting the thread.
                    sLogFileHandler.sendEmptyMessageDelayed(2, 300000L);
                }
            }
        }
    }
}
