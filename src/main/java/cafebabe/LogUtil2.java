/*
 * Static logger that sends each message to the console in slices of at most 4000 characters and,
 * when a call passes a true flag, also appends a timestamped line to a rotating log file. Console
 * text is built by formatMessage, split, and routed by a level letter through dispatchLog. File
 * lines go through formatLine into a shared buffer guarded by lock. scheduleFlush starts a
 * background HandlerThread on demand, and its LogHandler writes the buffer 6 seconds later, or at
 * once when the buffer reaches 128 KiB, and quits after five minutes without a flush. Files sit
 * under getLogDirectory as 0.log, 1.log and so on, and each write goes to 0.log.
 */
package cafebabe;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.text.SimpleDateFormat;
import java.util.ConcurrentModificationException;
import java.util.Locale;

public final class LogUtil2 {
    /**
     * Pending file text, created by the first scheduled line and set back to null by each flush,
     * so null means nothing is waiting; read and written only under lock.
     */
    private static StringBuilder buffer;
    /**
     * Handler of the writer thread, null while no thread runs; LogHandler sets it back to null
     * when it quits, so the next file line starts a new thread. Accessed only under lock.
     */
    private static Handler handler;
    private static final String lineSeparator = System.lineSeparator();
    /**
     * Guards buffer, handler and logDir. It is taken reentrantly, since LogHandler holds it while
     * flushBuffer and getLogFile take it again.
     */
    private static final Object lock = new Object();
    /**
     * Log directory path, computed by getLogFile on first use and reused afterwards.
     */
    private static String logDir = null;

    /**
     * Overloads without the flag log to the console only; the variants given true also write the
     * line to the log file.
     */
    public static void debug(String str, Object... objArr) {
        debug(false, str, objArr);
    }

    public static void info(String str, Object... objArr) {
        info(false, str, objArr);
    }

    public static void warn(String str, Object... objArr) {
        warn(false, str, objArr);
    }

    public static void error(String str, Object... objArr) {
        error(false, str, objArr);
    }

    /**
     * Does nothing outside debug builds as reported by SystemInfoUtil.isDebug; file lines written
     * from here carry a [DEBUG] prefix.
     */
    public static void debug(boolean z, String str, Object... objArr) {
        if (!SystemInfoUtil.isDebug()) {
            return;
        }
        printChunked(str, formatMessage(objArr, "|"));
        if (z) {
            formatLine(str, true, objArr);
        }
    }

    /** A log line at the default (info) level. */
    public static void log(boolean z, String str, Object... objArr) {
        info(z, str, objArr);
    }

    /**
     * Console text is sliced at 4000 characters: 9500 characters go out as 4000, 4000 and 1500,
     * and exactly 8000 as two slices of 4000, because the loop stops once the rest is no longer
     * than 4000 and the rest is then sent if non-empty.
     */
    public static void info(boolean z, String str, Object... objArr) {
        String formatMessage = formatMessage(objArr, "|");
        if (formatMessage != null) {
            if (formatMessage.length() > 4000) {
                int length;
                do {
                    dispatchLog("i", str, formatMessage.substring(0, 4000));
                    formatMessage = formatMessage.substring(4000);
                    length = formatMessage.length();
                } while (length > 4000);
                if (length > 0) {
                    dispatchLog("i", str, formatMessage);
                }
            } else {
                dispatchLog("i", str, formatMessage);
            }
        }
        // The file line is rebuilt from the original arguments, not from the slices, so it is
        // written whole.
        if (z) {
            formatLine(str, false, objArr);
        }
    }

    /**
     * Same slicing as info, sent at the warning level.
     */
    public static void warn(boolean z, String str, Object... objArr) {
        String formatMessage = formatMessage(objArr, "|");
        if (formatMessage != null) {
            if (formatMessage.length() > 4000) {
                int length;
                do {
                    dispatchLog("w", str, formatMessage.substring(0, 4000));
                    formatMessage = formatMessage.substring(4000);
                    length = formatMessage.length();
                } while (length > 4000);
                if (length > 0) {
                    dispatchLog("w", str, formatMessage);
                }
            } else {
                dispatchLog("w", str, formatMessage);
            }
        }
        if (z) {
            formatLine(str, false, objArr);
        }
    }

    /**
     * Same slicing as info, sent at the error level.
     */
    public static void error(boolean z, String str, Object... objArr) {
        String formatMessage = formatMessage(objArr, "|");
        if (formatMessage != null) {
            if (formatMessage.length() > 4000) {
                int length;
                do {
                    dispatchLog("e", str, formatMessage.substring(0, 4000));
                    formatMessage = formatMessage.substring(4000);
                    length = formatMessage.length();
                } while (length > 4000);
                if (length > 0) {
                    dispatchLog("e", str, formatMessage);
                }
            } else {
                dispatchLog("e", str, formatMessage);
            }
        }
        if (z) {
            formatLine(str, false, objArr);
        }
    }

    /**
     * Null or empty input comes back unchanged, and 1 or 2 characters become "**". Up to 8
     * characters keep the first one and the last length/3 - 1, so "abcd" gives "a***" and "abcdef"
     * gives "a****f". Longer values keep 3 at each end, so "abcdefghij" gives "abc****hij".
     */
    public static String maskSensitive(String str) {
        if (TextUtils.isEmpty(str)) {
            return str;
        }
        int length = str.length();
        if (length <= 2) {
            return "**";
        }
        return length <= 8 ? maskString(str, 1, (length / 3) - 1) : maskString(str, 3, 3);
    }

    // Keeps the first i and last i2 characters and replaces the rest with '*'.
    private static String maskString(String str, int i, int i2) {
        if (TextUtils.isEmpty(str)) {
            return "";
        }
        int length = str.length();
        boolean z = false;
        if (i >= 0 && i2 >= 0) {
            z = true;
        }
        // Negative counts, or counts that would leave nothing to mask, give a fixed "***" instead
        // of the input.
        if (!z || length <= i + i2) {
            return "***";
        }
        StringBuilder sb = new StringBuilder(str);
        StringBuilder sb2 = new StringBuilder(16);
        for (int i3 = 0; i3 < (length - i) - i2; i3++) {
            sb2.append("*");
        }
        sb.replace(i, length - i2, sb2.toString());
        return sb.toString();
    }

    /**
     * Appends the prefix fields, then the app version code, a fixed 100 field and every argument
     * with null written as nothing. For example, prefix "|" with arguments "id=" and 7 gives
     * "|<version>|100|id=7". Null or empty arguments give "", as does a
     * ConcurrentModificationException raised while an argument is turned into text.
     */
    private static String formatMessage(Object[] objArr, String... strArr) {
        if (objArr != null) {
            if (objArr.length != 0) {
                StringBuilder sb = new StringBuilder(16);
                try {
                    for (String str : strArr) {
                        sb.append(str);
                    }
                    sb.append(SystemInfoUtil.getVersionCode(AppConfig2.getContext()) + "|");
                    sb.append("100|");
                    for (Object obj : objArr) {
                        sb.append(obj == null ? "" : obj);
                    }
                    return sb.toString();
                } catch (ConcurrentModificationException e) {
                    return "";
                }
            }
        }
        return "";
    }

    /**
     * File lines read "[DEBUG]<time>| <pid>:<tid> <tag>||<version>|100|<args>", with [DEBUG] only
     * when z is true; a new SimpleDateFormat is built on each call.
     */
    private static void formatLine(String str, boolean z, Object... objArr) {
        String formatMessage;
        if (z) {
            formatMessage = formatMessage(objArr, "[DEBUG]" + new SimpleDateFormat("yyyyMMdd-HH:mm:ss:SSS|", Locale.ENGLISH).format(Long.valueOf(System.currentTimeMillis())) + getPidTid(), str + "|", "|");
        } else {
            formatMessage = formatMessage(objArr, new SimpleDateFormat("yyyyMMdd-HH:mm:ss:SSS|", Locale.ENGLISH).format(Long.valueOf(System.currentTimeMillis())) + getPidTid(), str + "|", "|");
        }
        if (formatMessage != null) {
            scheduleFlush(formatMessage);
        }
    }

    /**
     * The spaces on both sides set the pid:tid field apart from the timestamp and the tag, e.g. "
     * 1234:1250 ".
     */
    private static String getPidTid() {
        int myPid = android.os.Process.myPid();
        int myTid = android.os.Process.myTid();
        return " " + myPid + ":" + myTid + " ";
    }

    /**
     * Debug-level form of the slicing in info; a message of 4000 characters or fewer goes out in
     * one call.
     */
    private static void printChunked(String str, String str2) {
        if (str2 != null) {
            if (str2.length() <= 4000) {
                dispatchLog("d", str, str2);
                return;
            }
            while (true) {
                dispatchLog("d", str, str2.substring(0, 4000));
                str2 = str2.substring(4000);
                int length = str2.length();
                if (length <= 4000) {
                    if (length > 0) {
                        dispatchLog("d", str, str2);
                        return;
                    }
                    return;
                }
            }
        }
    }

    /**
     * A null tag drops the message; otherwise the tag only gates output. The level letter picks
     * the ConsoleLog method, and any letter other than w, e or i goes to debug.
     */
    private static void dispatchLog(String str, String str2, String str3) {
        if (str2 == null) {
            return;
        }
        if (TextUtils.equals(str, "w")) {
            ConsoleLog.warn(str3);
        } else if (TextUtils.equals(str, "e")) {
            ConsoleLog.error(str3);
        } else if (TextUtils.equals(str, "i")) {
            ConsoleLog.info(str3);
        } else {
            ConsoleLog.debug(str3);
        }
    }

    /**
     * Concatenates the external files path, "Log", the package name and separators, falling back
     * to "iotplatform" when the package name is empty; the trailing separator lets callers append
     * file names directly.
     */
    public static String getLogDirectory() {
        String str = CommonLibUtil2.getExternalFilePath() + File.separator + "Log" + File.separator;
        String packageName = SystemInfoUtil.getPackageName();
        if (TextUtils.isEmpty(packageName)) {
            packageName = "iotplatform";
        }
        return str + File.separator + packageName + File.separator;
    }

    // Appends to the in-memory buffer and schedules a write; a full buffer is written at once.
    private static void scheduleFlush(String str) {
        // Appending, the size check and scheduling all happen under lock, so LogHandler never sees
        // a half-updated buffer or handler.
        synchronized (lock) {
            if (buffer == null) {
                buffer = new StringBuilder(16);
            }
            // A line longer than 10 MiB is dropped, though its separator is still added.
            if (str != null && str.length() <= 10485760) {
                buffer.append(str);
            }
            if (lineSeparator.length() <= 10485760) {
                buffer.append(lineSeparator);
            }
            boolean z = true;
            // 131072 characters (128 KiB) counts as full.
            if (buffer.length() < 131072) {
                z = false;
            }
            if (handler != null) {
                // New output cancels a pending idle shutdown (message 2). A full buffer replaces
                // any delayed flush with an immediate one; otherwise a flush already pending is
                // kept, so lines within its 6 second window are written together.
                handler.removeMessages(2);
                if (z) {
                    handler.removeMessages(1);
                    handler.sendEmptyMessage(1);
                } else if (!handler.hasMessages(1)) {
                    handler.sendEmptyMessageDelayed(1, 6000);
                }
            } else {
                // With no writer thread, one is started; its first flush runs at once if the
                // buffer is already full, else after 6 seconds.
                HandlerThread handlerThread = new HandlerThread("logfile_thread");
                handlerThread.start();
                handler = new LogHandler(handlerThread.getLooper());
                handler.sendEmptyMessageDelayed(1, z ? 0 : 6000);
            }
        }
    }

    /**
     * Takes the buffer and clears it under lock, so later lines start a new buffer; the taken text
     * is lost if no file is available or encoding fails.
     */
    private static void flushBuffer() {
        String sb;
        synchronized (lock) {
            if (buffer == null) {
                return;
            }
            sb = buffer.toString();
            buffer = null;
        }
        File logFile = getLogFile();
        if (logFile == null) {
            // These messages pass a false flag, so they go only to the console and never add to
            // the buffer being written.
            warn("LogUtil", "get log file failed.");
            return;
        }
        if (logFile != null && sb != null) {
            byte[] bArr = null;
            try {
                bArr = sb.getBytes("UTF-8");
            } catch (UnsupportedEncodingException e) {
                warn(false, "LogUtil", "write file failed UnsupportedEncodingException");
            }
            if (bArr != null) {
                OutputStream outputStream = null;
                try {
                    // Opened in append mode; the finally block closes the stream whether or not
                    // the write succeeded.
                    outputStream = new FileOutputStream(logFile, true);
                    outputStream.write(bArr);
                    outputStream.flush();
                } catch (IOException e) {
                    warn("LogUtil", "write file failed");
                } finally {
                    if (outputStream != null) {
                        try {
                            outputStream.close();
                        } catch (IOException e) {
                            error(false, "LogUtil", "close failed");
                        }
                    }
                }
            }
        }
    }

    /**
     * Limits depend on the build: 2 MiB and 10 files normally, 10 MiB and 50 files in debug
     * builds. Returns the 0.log path, or null when the directory can't be created. When 0.log is
     * over the limit the older files are shifted first, and if that fails, writing still appends
     * to the oversized 0.log.
     */
    private static File getLogFile() {
        File file;
        synchronized (lock) {
            int i = 2097152;
            int i2 = 10;
            if (SystemInfoUtil.isDebug()) {
                i = 10485760;
                i2 = 50;
            }
            if (logDir == null) {
                // The path is logged only on this first computation.
                logDir = getLogDirectory();
                dispatchLog("d", "LogUtil", "file path:" + logDir);
            }
            File file2 = new File(logDir);
            if (!file2.exists() && !file2.mkdirs()) {
                dispatchLog("e", "LogUtil", "create log directory failed!");
                return null;
            }
            file = new File(logDir + "0.log");
            if (file.exists() && file.length() > i) {
                rotateLogFiles(file, i2);
            }
        }
        return file;
    }

    // Drops the oldest log file and shifts every other index up by one.
    private static File rotateLogFiles(File file, int i) {
        String str;
        // With 10 files, 9.log is deleted and then 8.log down to 0.log are each renamed one index
        // up. Going from the highest index down means no rename lands on a file not yet moved;
        // missing files are skipped.
        File file2 = new File(logDir + (i - 1) + ".log");
        // A failed delete or rename stops the rotation, logs an error and returns null; renames
        // already done stay in place.
        if (file2.exists() && !file2.delete()) {
            str = "delete log file failed";
        } else {
            int i2 = i - 2;
            while (true) {
                if (i2 < 0) {
                    return file;
                }
                File file3 = new File(logDir + i2 + ".log");
                if (file3.exists() && !file3.renameTo(new File(logDir + (i2 + 1) + ".log"))) {
                    str = "rename log file failed";
                    break;
                }
                i2--;
            }
        }
        dispatchLog("e", "LogUtil", str);
        return null;
    }

    /**
     * Runs on the writer thread. Message 1 flushes and schedules message 2 for 300000 ms (five
     * minutes) later. Message 2 quits the looper and clears handler unless a flush is queued, so
     * the thread ends five minutes after a flush with no new output, since each new line removes
     * the pending message 2.
     */
    static final class LogHandler extends Handler {
        LogHandler(Looper looper) {
            super(looper);
        }

        @Override // android.os.Handler
        public final void handleMessage(Message message) {
            if (message == null) {
                return;
            }
            int i = message.what;
            if (i != 1) {
                if (i == 2) {
                    synchronized (LogUtil2.lock) {
                        if (!LogUtil2.handler.hasMessages(1)) {
                            LogUtil2.handler.getLooper().quit();
                            LogUtil2.handler = null;
                        }
                    }
                }
            } else {
                synchronized (LogUtil2.lock) {
                    // Removes other queued flushes, since this one writes everything buffered so
                    // far.
                    LogUtil2.handler.removeMessages(1);
                    LogUtil2.flushBuffer();
                    LogUtil2.handler.sendEmptyMessageDelayed(2, 300000);
                }
            }
        }
    }
}
