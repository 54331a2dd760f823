/*
 * Logging singleton that formats info, warn and error entries with a time and thread label and,
 * when asked, queues them in a shared buffer for a log file. Callers set the directory through
 * getInstance before anything reaches disk; until then flushed text is dropped. putLogFileBuffer
 * appends under LOCK and schedules a save on a lazily started HandlerThread, either after six
 * seconds or at once when the buffer reaches 128 Ki chars. The handler's flush takes the whole
 * buffer, rotates security.log when it exceeds 2 MiB, appends the text, and arms an exit that
 * quits the thread after five idle minutes.
 */
package com.huawei.iotplatform.security.common.impl;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.huawei.iotplatform.security.common.openapi.InterfaceLog;
import com.huawei.iotplatform.security.common.util.CompatUtil;
import com.huawei.iotplatform.security.common.util.FuzzyUtil;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

/**
 * Log Implements Class, contain default method , define log file and print.
 *
 */
public class LogImpl implements InterfaceLog {
    private static final String LOG_DEBUG = "d";
    private static final String LOG_UTIL = "LogImpl";
    private static final String LOG_WARN = "w";
    private static final String LOG_INFO = "i";
    private static final String LOG_ERROR = "e";
    private static final String EMPTY_VALUE = "";
    private static final String LOG_PREFIX_APP_VERSION = "|";
    private static final String LINE = " | ";
    private static final String NEXT_LINE = "\n";
    private static final String LOG_PREFIX_TIME_FORMAT = "yyyyMMdd-HH:mm:ss:SSS";
    private static final String LOG_PREFIX_SPLIT = "|";
    private static final String LOG_DEBUG_PREFIX = "[DEBUG]";
    private static final String LOG_INFO_PREFIX = "[INFO]";
    private static final String LOG_WARN_PREFIX = "[WARN]";
    private static final String LOG_ERROR_PREFIX = "[ERROR]";
    /**
     * Milliseconds a normal save waits, so entries logged within that window reach the file in one
     * append.
     */
    private static final int LOG_FILE_DELAY = 6000;
    /**
     * Buffer length in chars (128 Ki) at which the save is sent with no delay instead of after
     * LOG_FILE_DELAY.
     */
    private static final int LOG_FILE_BUFFER_MAX = 131072;
    /**
     * Size in bytes (2 MiB) beyond which security.log is renamed to a history file before the next
     * write.
     */
    private static final int MAX_LOG_FILE_LENGTH = 2097152;
    private static final int MAX_LOG_FILE_LENGTH_DEBUG = 10485760;
    /**
     * When the log directory holds this many regular files, rotation deletes the oldest history
     * file first.
     */
    private static final int MAX_LOG_FILE_NUMBER = 10;
    private static final int MAX_LOG_FILE_NUMBER_DEBUG = 50;

    private static final String BUSINESS_NAME = "Security";

    private static final String STRING_LOG_NAME = ".log";

    private static final String STRING_DEFAULT_LOG_NAME = "security";

    private static final String LOG_FILE_THREAD = "logfile_thread";

    /**
     * History file names use only digits in this pattern, so sorting them as strings puts the
     * oldest first.
     */
    private static final String AUDIT_LOG_FORMAT = "yyyyMMddHHmmssSSS";

    // log file handle constant
    private static final int MSG_SAVE_LOG_FILE = 1;
    /**
     * Sent five minutes after each flush; if no save is pending when it arrives, the writer
     * thread's looper quits.
     */
    private static final int MSG_LOG_FILE_THREAD_EXIT = 2;

    /**
     * An entry is cut to this many chars before its newline is added, so one entry takes at most
     * 3072 chars, the buffer's initial capacity.
     */
    private static final int MAX_TEXT_LENGTH = 3071;
    private static final int LOG_FILE_THREAD_EXIT_DELAY = 300000;
    /**
     * Messages longer than this are split into slices of this size by printLogToConsole.
     */
    private static final int LOGCAT_MESSAGE_MAX_LENGTH = 4000;

    private static final String UNDERLINE = "_";
    private static final String COLON = ":";
    private static final int BUFFER_INITIAL_CAPACITY = 3072;
    private static final int RET_STRING_LENGTH = 512;
    private static final int DEFAULT_INT_ZERO = 0;
    private static final int DEFAULT_LIST_SIZE = 10;
    // for fuzzy Msg
    private static final int FUZZY_STRING_LENGTH = 256;
    private static final String FUZZY_STRING_TAG = "FUZZYFUZZY";
    private static final List<String> FUZZY_TAG_LIST =
        Arrays.asList("https://", "http://");
    // no contain
    private static final int TAG_NO_CONTAIN = -1;

    private static final String TAG = "LogImpl";
    /**
     * Guards sLogFileBuffer and sLogFileHandler; the handler holds it during a flush, so logging
     * threads wait while the file is written.
     */
    private static final Object LOCK = new Object();
    /**
     * Makes the directory check and rotation in getLogFile run as one step.
     */
    private static final Object LOG_FILE_LOCK = new Object();
    /**
     * Pending file text; null until the first entry and again after each flush takes its content.
     */
    private static StringBuffer sLogFileBuffer;
    /**
     * Handler of the writer thread; null before the first entry and after an idle quit, which
     * makes the next entry start a new thread.
     */
    private static Handler sLogFileHandler;
    /**
     * Directory ending in a separator; while null, getLogFile returns null and flushed text is
     * discarded.
     */
    private static String sLogFilePath = null;
    private static LogImpl sInstance = new LogImpl();

    private LogImpl() {

    }

    /**
     * log implernent
     *
     * @param path path
     * @return LogImpl
     */
    public static LogImpl getInstance(@NonNull String path) {
        // The path is static while the instance is shared, so each call changes the directory for
        // every caller; e.g. "/data/x" becomes "/data/x/Security/".
        sLogFilePath =
            path + File.separator + BUSINESS_NAME + File.separator;

        return sInstance;
    }

    @Override
    public void d(String tag, @NonNull String msg) {
        debug(true, tag, msg);
    }

    /**
     * debug log, not to print
     *
     * @param isSaveToFile is save to file
     * @param tag          tag
     * @param msg          msg
     */
    public static void debug(boolean isSaveToFile, String tag,
        @NonNull String msg) {

    }

    @Override
    public void i(String tag, @NonNull String msg) {
        // Like e and w, passes true so the entry is also queued for the log file.
        info(true, tag, msg);
    }

    /**
     * Print info level log
     *
     * @param tag tag
     * @param saveToFile true is able to save to file otherwise not save
     * @param msg message
     */
    public static void info(boolean saveToFile, String tag,
        @NonNull String msg) {
        // The console text uses "|" as prefix, while the file text gets its own fresh timestamp
        // and a prefix of level title and tag.
        printLogToConsole(LOG_INFO, tag,
            buildMessage(msg, LOG_PREFIX_APP_VERSION));
        if (saveToFile) {
            saveLogToFile(tag, LOG_INFO_PREFIX, msg);
        }
    }

    @Override
    public void e(String tag, @NonNull String msg) {
        error(true, tag, msg);
    }

    /**
     * Print error level log
     *
     * @param tag tag
     * @param saveToFile true is able to save to file otherwise not save
     * @param msg message
     */
    public static void error(boolean saveToFile, String tag,
        @NonNull String msg) {
        printLogToConsole(LOG_ERROR, tag,
            buildMessage(msg, LOG_PREFIX_APP_VERSION));
        if (saveToFile) {
            saveLogToFile(tag, LOG_ERROR_PREFIX, msg);
        }
    }

    @Override
    public void w(String tag, @NonNull String msg) {
        warn(true, tag, msg);
    }

    /**
     * Print warn level log
     *
     * @param tag tag
     * @param saveToFile true is able to save to file otherwise not save
     * @param msg message
     */
    public static void warn(boolean saveToFile, String tag,
        @NonNull String msg) {
        printLogToConsole(LOG_WARN, tag,
            buildMessage(msg, LOG_PREFIX_APP_VERSION));
        if (saveToFile) {
            saveLogToFile(tag, LOG_WARN_PREFIX, msg);
        }
    }

    /**
     * Print log to console
     *
     * @param type tag type
     * @param tag tag
     * @param message message to print
     */
    private static void printLogToConsole(String type, String tag,
        String message) {

        // message is null nothing to do
        if (null == message) {
            return;
        }
        String msg = message;
        if (msg.length() <= LOGCAT_MESSAGE_MAX_LENGTH) {
            recordLogMessage(type, tag, msg);
            return;
        }

        // Longer messages go out in 4000-char slices: 9000 chars give 4000, 4000 and 1000; a
        // remainder of 0 after a slice sends nothing more.
        int subLength = 0;
        do {
            recordLogMessage(type, tag,
                msg.substring(0, LOGCAT_MESSAGE_MAX_LENGTH));
            msg = msg.substring(LOGCAT_MESSAGE_MAX_LENGTH);
            subLength = msg.length();
            if (subLength <= LOGCAT_MESSAGE_MAX_LENGTH) {
                if (subLength <= 0) {
                    return;
                }
                recordLogMessage(type, tag, msg);
                return;
            }
        }
        while (true);
    }

    /**
     * save the log to file
     *
     * @param tag tag
     * @param title title
     * @param msg message
     */
    private static void saveLogToFile(String tag, String title, String msg) {
        String logFileContent;
        // The prefix is title, tag and "||", e.g. "[INFO]" and "Net" give "[INFO]Net||";
        // buildMessage joins it after the time and thread label.
        logFileContent =
            buildMessage(msg, title + tag + LOG_PREFIX_SPLIT + LOG_PREFIX_SPLIT);
        if (null != logFileContent) {
            putLogFileBuffer(logFileContent);
        }
    }

    /**
     * get prefix
     *
     * @return prefix string
     */
    private static String getTimePrefix() {
        // A formatter is made per call, so no SimpleDateFormat, which is not thread-safe, is
        // shared between logging threads.
        SimpleDateFormat sdf =
            new SimpleDateFormat(LOG_PREFIX_TIME_FORMAT, Locale.ROOT);
        return sdf.format(System.currentTimeMillis());
    }

    /**
     * build log message
     *
     * @param message messg need deal
     * @param logVer version
     * @return log string
     */
    private static String buildMessage(String message, String logVer) {
        List<String> logs = new ArrayList<String>(DEFAULT_LIST_SIZE);
        String timePrefix = getTimePrefix();

        String firstTag =
            timePrefix + LINE + FuzzyUtil.getPidAndTid(); // First label

        // A null message yields only the time and thread label, without the leading separator or
        // the prefix.
        if (null == message) {
            return firstTag;
        }

        logs.add(LINE);
        logs.add(firstTag);
        logs.add(logVer);
        logs.add(getFuzzyMessage(message));

        return CompatUtil.join(logs);
    }

    /**
     * write file
     *
     * @param file file in
     * @param fileInfo file content
     * @param append append
     */
    private static void writeFile(File file, String fileInfo, boolean append) {
        OutputStream os = null;
        Writer writer = null;
        try {
            // Null file or text returns before any stream is opened, so the finally block has
            // nothing to close.
            if (null == file) {
                return;
            }

            if (null == fileInfo) {
                return;
            }

            // Opens in append mode so earlier entries stay, and writes UTF-8; any IOException is
            // swallowed, so that batch is lost without notice.
            os = new FileOutputStream(file, append);
            writer = new OutputStreamWriter(os, "UTF-8");

            writer.write(fileInfo);
            writer.flush();
        }
        catch (IOException exception) {
            // no pass info in exception
        }
        finally {
            if (os != null) {
                try {
                    os.close();
                }
                catch (IOException exception) {
                    // no pass info in exception
                }
            }
            if (writer != null) {
                try {
                    writer.close();
                }
                catch (IOException exception) {
                    // no pass info in exception
                }
            }
        }
    }

    /**
     * Getting log FileName Path
     *
     * @return File instance
     */
    private static File getLogFile() {
        // A null result makes the caller drop the text it already took from the buffer.
        synchronized (LOG_FILE_LOCK) {
            if (null == sLogFilePath) {
                return null;
            }
            File filePath = new File(sLogFilePath);
            // Creates the directory tree on first use; if that fails, this flush's text is
            // dropped.
            if (!filePath.exists() && !filePath.mkdirs()) {
                return null;
            }

            // check File
            File file =
                new File(sLogFilePath + STRING_DEFAULT_LOG_NAME
                    + STRING_LOG_NAME);
            int maxLen = MAX_LOG_FILE_LENGTH;
            int maxIndex = MAX_LOG_FILE_NUMBER;

            // Size is checked before writing, so the file can pass 2 MiB by the last batch and is
            // rotated on the next flush.
            if (file.exists() && file.length() > maxLen) {
                // delete early file
                if (!deleteEarlyFile(filePath, maxIndex)) {
                    return null;
                }

                if (!renameToHistoryFile()) {
                    return null;
                }
            }

            // After a rename this File names a path that no longer exists, so writeFile creates a
            // new security.log.
            return file;
        }
    }

    /**
     * @param filePath file path
     * @param maxIndex max index
     * @return ret true is delete early file is OK otherwise false
     */
    private static boolean deleteEarlyFile(File filePath, int maxIndex) {
        boolean ret = true;
        List<String> fileList = new ArrayList<String>(DEFAULT_LIST_SIZE);
        File[] tmpFile = filePath.listFiles();
        if (null == tmpFile || tmpFile.length == 0) {
            return ret;
        }
        File fileTmp;
        String fileName;
        // Every regular file is counted, security.log included, but only other names can be chosen
        // for deletion.
        int fileCount = 0;

        for (File file : tmpFile) {
            if (file.isFile()) {
                fileCount++;
                fileName = file.getName();
                fileName = fileName.substring(0, fileName.lastIndexOf("."));
                if (!STRING_DEFAULT_LOG_NAME.equals(fileName)) {
                    fileList.add(fileName);
                }
            }
        }
        // With maxIndex 10, security.log plus nine history files make 10, so the oldest goes; the
        // rename and the new security.log bring the count back to 10.
        if (fileCount >= maxIndex) {
            Collections.sort(fileList);
            // delete earliest file
            fileTmp =
                new File(sLogFilePath + fileList.get(0) + STRING_LOG_NAME);
            // A file that is already gone counts as success; only a failed delete returns false.
            if (fileTmp.exists() && !fileTmp.delete()) {
                ret = false;
            }
        }

        return ret;
    }

    private static boolean renameToHistoryFile() {
        // The history name is the current time to the millisecond plus ".log", in the digit
        // pattern AUDIT_LOG_FORMAT.
        SimpleDateFormat sdf = new SimpleDateFormat(AUDIT_LOG_FORMAT, Locale.ROOT);
        String timeStamp = sdf.format(System.currentTimeMillis());
        timeStamp += STRING_LOG_NAME;
        boolean ret = true;
        File file =
            new File(sLogFilePath + STRING_DEFAULT_LOG_NAME + STRING_LOG_NAME);
        // A missing security.log counts as success, since there is nothing to rename.
        if (!file.exists()) {
            return ret;
        }

        if (!file.renameTo(new File(sLogFilePath + timeStamp))) {
            ret = false;
        }
        return ret;

    }

    /**
     * put log to buffer
     *
     * @param logFileContent file content
     */
    private static void putLogFileBuffer(String logFileContent) {
        // Holding LOCK makes the append and the scheduling decision atomic with the handler's
        // flush and quit.
        synchronized (LOCK) {
            // init buffer
            if (null == sLogFileBuffer) {
                sLogFileBuffer = new StringBuffer(BUFFER_INITIAL_CAPACITY);
            }

            // truncate overly long entries before appending
            if (logFileContent.length() <= MAX_TEXT_LENGTH) {
                sLogFileBuffer.append(logFileContent);
            }
            else {
                sLogFileBuffer
                    .append(logFileContent.substring(0, MAX_TEXT_LENGTH));
            }
            // The newline ends each entry, e.g. a 5000-char entry is stored as 3071 chars plus the
            // newline.
            sLogFileBuffer.append(NEXT_LINE);
            int delay = 0;

            // Measured after the append, so the entry that reaches 131072 chars triggers the
            // immediate save.
            boolean atOnce = sLogFileBuffer.length() >= LOG_FILE_BUFFER_MAX;

            // No handler means no writer thread, on first use or after an idle quit, so a new
            // thread is started and its first save is scheduled.
            if (sLogFileHandler == null) {
                HandlerThread handlerThread =
                    new HandlerThread(LOG_FILE_THREAD);
                handlerThread.start();
                Looper looper = handlerThread.getLooper();
                // getLooper waits for the new thread's looper; null means the thread ended, and
                // the entry stays buffered for a later call to schedule.
                if (looper == null) {
                    return;
                }
                sLogFileHandler = new LogFileHandler(looper);
                if (!atOnce) {
                    delay = LOG_FILE_DELAY;
                }
                sLogFileHandler
                    .sendEmptyMessageDelayed(MSG_SAVE_LOG_FILE, delay);
            }
            else {
                // Each new entry cancels a pending idle quit; the next flush arms it again.
                sLogFileHandler.removeMessages(MSG_LOG_FILE_THREAD_EXIT);
                // A full buffer replaces any delayed save with an immediate one.
                if (atOnce) {
                    sLogFileHandler.removeMessages(MSG_SAVE_LOG_FILE);
                    sLogFileHandler.sendEmptyMessage(MSG_SAVE_LOG_FILE);
                }
                else {
                    // there is timer, not so real time
                    if (sLogFileHandler.hasMessages(MSG_SAVE_LOG_FILE)) {
                        return;
                    }
                    // One save is scheduled six seconds out, and later entries in that window join
                    // it.
                    sLogFileHandler.sendEmptyMessageDelayed(MSG_SAVE_LOG_FILE,
                        LOG_FILE_DELAY);
                }
            }
        }
    }

    /**
     * Runs on the writer thread inside handleMessage, which already holds LOCK, so taking LOCK
     * again here is a reentrant acquire.
     */
    private static void flushLogFileBufferLocked() {
        String logText;
        synchronized (LOCK) {
            if (null == sLogFileBuffer) {
                return;
            }
            logText = sLogFileBuffer.toString();
            // Clearing the reference makes the next entry start a new buffer; if getLogFile then
            // returns null, the taken text is lost.
            sLogFileBuffer = null;
        }

        File file = getLogFile();
        if (null != file) {
            writeFile(file, logText, true);
        }
    }

    /**
     * Dealing message
     *
     * @param message message need deal
     * @return message string after deal
     */
    private static String getMessage(String message) {
        if (TextUtils.isEmpty(message)) {
            return EMPTY_VALUE;
        }
        int tagIndex = TAG_NO_CONTAIN;
        boolean hasContained = false;
        List<String> ret = new ArrayList<String>(DEFAULT_LIST_SIZE);
        for (String tag : FUZZY_TAG_LIST) {
            tagIndex = message.indexOf(tag);
            if (tagIndex != TAG_NO_CONTAIN) {
                hasContained = true;
                break;
            }
        }

        if (message.length() < FUZZY_STRING_LENGTH) {
            if (!hasContained) {
                return message;
            }
        }

        ret.add(FUZZY_STRING_TAG);
        ret.add(UNDERLINE);
        ret.add(message.length() + "");
        ret.add(UNDERLINE);

        if (!hasContained) {
            ret.add(message);
        }
        else {
            ret.add(FuzzyUtil.fuzzyData(message));
        }

        return CompatUtil.join(ret);
    }

    private static String getCallerInfo() {

        /*
         * 逐层从上找到call，寻找打点元素必须在LogImpl类之外的代码中查找
         */
        StackTraceElement[] dms = new Exception().getStackTrace();
        int dmsLen = dms.length;

        for (int i = 1; i < dmsLen; i++) {
            StackTraceElement dmsLayer1 = dms[i - 1];
            StackTraceElement dmsLayer2 = dms[i];

            String fileLayer1 = dmsLayer1.getFileName();
            if (fileLayer1 == null) {
                return EMPTY_VALUE;
            }

            String fileLayer2 = dmsLayer2.getFileName();
            if (fileLayer2 == null) {
                return EMPTY_VALUE;
            }

            if (fileLayer1.contains(LOG_UTIL)
                && !fileLayer2.contains(LOG_UTIL)) {
                return fileLayer2 + COLON + dmsLayer2.getLineNumber();
            }

        }

        return EMPTY_VALUE;
    }

    /**
     * Record log to buffer or print in console
     *
     * @param logTag level:i/e/w/d
     * @param tag tag
     * @param message message
     */
    private static void recordLogMessage(String logTag, String tag,
        String message) {
        if (null == logTag || null == tag) {
            return;
        }
        if (TextUtils.isEmpty(message)) {
            return;
        }

        if (LOG_DEBUG.equalsIgnoreCase(logTag)) {
            getLogMsg(message);
            return;
        }
        if (LOG_ERROR.equalsIgnoreCase(logTag)) {
            getLogMsg(message);
            return;
        }
        if (LOG_INFO.equalsIgnoreCase(logTag)) {
            getLogMsg(message);
            return;
        }

        getLogMsg(message);
        return;
    }

    private static String getLogMsg(String message) {
        StringBuilder sb = new StringBuilder(RET_STRING_LENGTH);
        if (!TextUtils.isEmpty(message)) {
            sb.append(message);
        }
        return sb.toString();
    }

    /**
     * For a log class, add a handler and add a thread
     *
     */
    static class LogFileHandler extends Handler {
        private LogFileHandler(Looper looper) {
            super(looper);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);

            if (msg == null) {
                return;
            }

            switch (msg.what) {
                case MSG_SAVE_LOG_FILE: {
                    synchronized (LOCK) {
                        // Clears duplicate saves so one flush covers all entries queued so far,
                        // then arms the quit for five minutes later.
                        sLogFileHandler.removeMessages(MSG_SAVE_LOG_FILE);
                        flushLogFileBufferLocked();
                        sLogFileHandler.sendEmptyMessageDelayed(
                            MSG_LOG_FILE_THREAD_EXIT,
                            LOG_FILE_THREAD_EXIT_DELAY);
                    }
                    break;
                }
                case MSG_LOG_FILE_THREAD_EXIT: {
                    quitHandler();
                    break;
                }
                default: {
                    break;
                }
            }
        }

        private void quitHandler() {
            synchronized (LOCK) {
                // A save queued since the exit message was sent keeps the thread alive; its flush
                // arms the exit again.
                if (sLogFileHandler.hasMessages(MSG_SAVE_LOG_FILE)) {
                    return;
                }
                // The looper quits and the field is cleared under LOCK, so putLogFileBuffer sees
                // null and starts a fresh thread for the next entry.
                sLogFileHandler.getLooper().quit();
                sLogFileHandler = null;
            }
        }
    }

    private static String getFuzzyMessage(String message) {
        return message;
    }

}
