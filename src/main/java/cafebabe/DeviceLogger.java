/*
 * Buffers formatted log records in memory and appends them to a size-capped file in the DeviceLog
 * folder under LogUtil3's storage root. log formats a record, appends it to a shared buffer under
 * logLock, and arranges a flush through LogHandler. The flush is posted at once when the buffer
 * reaches 128K characters, or sent as a delayed message otherwise. Each flush swaps in a fresh
 * buffer under the lock, then appends the taken text to the file from createLogFile. createLogFile
 * deletes and recreates the file once it exceeds its cap. findLogFile looks files up in the same
 * folder by keyword.
 */
package cafebabe;

import android.text.TextUtils;

import java.io.File;
import java.io.IOException;

/**
 * 日志文件写入与查找工具类
 *
 */
public class DeviceLogger {
    private static final String TAG = DeviceLogger.class.getSimpleName();

    /**
     * Shared by log, isBufferFull and each flush, and only touched under logLock. On flush it is
     * replaced rather than cleared, so the file write can run outside the lock.
     */
    private static StringBuffer sLogFileBuffer = new StringBuffer(128 * 1024);

    /**
     * Also serialises createLogFile's directory creation and file rotation.
     */
    private static final Object logLock = new Object();

    /**
     * Becomes part of the log file name; createLogFile turns null into "".
     */
    private static String sessionTag = "";

    private DeviceLogger() {
    }

    /**
     * 日志入口
     *
     * @param tag       tag
     * @param lineNo    行号
     * @param className 类
     * @param level     级别
     * @param logParts  内容
     */
    public static void log(String tag, String lineNo, String className, int level, Object... logParts) {
        // Level 3 is DEBUG, 2 is INFO, 1 is WARN and 0 is ERROR; any other value is treated as
        // INFO.
        String levelStr = "INFO";
        switch (level) {
            case 3:
                levelStr = "DEBUG";
                break;
            case 2:
                levelStr = "INFO";
                break;
            case 1:
                levelStr = "WARN";
                break;
            case 0:
                levelStr = "ERROR";
                break;
            default:
                break;
        }
        // debug日志只有debug版本才写入文件
        if ("DEBUG".equals(levelStr) && !DebugUtil.isDebug(BaseUtil2.getAppContext())) {
            StringBuilder builder = new StringBuilder(16);
            for (int index = 0; index <= 0; index++) {
                builder.append(logParts[index]);
            }
            builder.toString();
            return;
        }
        StringBuilder prefix = new StringBuilder(16);
        // The timestamp pattern already ends with "|", so the prefix starts with the time followed
        // by "||", then the tag, the level, "[line=…]" and "[file=…]".
        prefix.append(LogFiles.formatNow("yyyyMMdd-HH:mm:ss:SSS|")).append("|");
        prefix.append(tag).append("|");
        prefix.append(levelStr).append("[line=").append(lineNo).append("]").append("[file=").append(className)
            .append("]");
        // The prefix is passed where other callers pass the "|" separator to joinLogParts.
        String record = Logger.joinLogParts(logParts, prefix.toString());
        synchronized (logLock) {
            sLogFileBuffer.append(record);
        }
        LogHandler logHandler = LogHandler.getInstance();
        // 0 means flush immediately; otherwise the flush is delayed by 6000 ms.
        long checkInterval = isBufferFull() ? 0 : 6000;
        LogHandler.Callback2 flushCallback = new LogHandler.Callback2() {
            @Override
            public void execute() {
                String writeContent;
                synchronized (logLock) {
                    if (sLogFileBuffer == null) {
                        return;
                    }
                    writeContent = sLogFileBuffer.toString();
                    // Taking the text and installing a new buffer happen under one lock, so no
                    // record appended concurrently is lost between the two steps.
                    sLogFileBuffer = new StringBuffer(128 * 1024);
                }
                // If no file can be obtained, the text already taken from the buffer is not
                // written.
                File logfile2 = createLogFile();
                if (logfile2 != null) {
                    Logger6.appendToFile(logfile2, writeContent);
                }
            }
        };
        // 缓冲区已满时立即写入，否则延迟写入
        if (checkInterval == 0) {
            // A full buffer is flushed by posting straight to the handler, with no delay.
            logHandler.mHandler.post(new Runnable() {
                @Override
                public void run() {
                    flushCallback.execute();
                }
            });
            return;
        }
        // Each call replaces thirdTask, and any flushCallback drains the whole shared buffer, so
        // the stored one need not be the callback created with a given record.
        logHandler.thirdTask = flushCallback;
        logHandler.mHandler.sendEmptyMessageDelayed(2, checkInterval);
    }

    /**
     * 判断当前缓存字符串长度是否达到128K
     *
     * @return true 如果当前缓冲区达到128K则返回true  false未达到
     */
    private static boolean isBufferFull() {
        synchronized (logLock) {
            if (sLogFileBuffer == null) {
                return false;
            }
            // The count is in characters, not bytes: 128 * 1024 = 131072.
            return sLogFileBuffer.length() >= 128 * 1024;
        }
    }

    /**
     * 获取当前日志文件路径
     *
     * @return 创建文件
     */
    private static File createLogFile() {
        synchronized (logLock) {
            int maxSize;
            // The cap is 10 MiB (10485760 bytes) for debug builds and 2 MiB (2097152 bytes)
            // otherwise.
            if (DebugUtil.isDebug(BaseUtil2.getAppContext())) {
                // debug版本日志文件最大10M
                maxSize = 10 * 1024 * 1024;
            } else {
                // 正式版本日志文件最大2M
                maxSize = 2 * 1024 * 1024;
            }
            // The root is concatenated directly with "DeviceLog", so it must already end with a
            // separator.
            final String logDirectory = LogUtil3.getStorageRoot() + "DeviceLog";
            File folder = new File(logDirectory);
            if (!folder.exists()) {
                // If the folder cannot be created, null is returned and that flush writes nothing.
                if (!folder.mkdirs()) {
                    return null;
                }
            }

            if (sessionTag == null) {
                sessionTag = "";
            }
            StringBuilder fileStringBuilder = new StringBuilder();
            // The path is root + "DeviceLog/smarthomeAPPdev_run_" + sessionTag + ".log".
            String logFileName = fileStringBuilder.append(LogUtil3.getStorageRoot())
                .append("DeviceLog").append(File.separator)
                .append("smarthomeAPPdev_run_").append(sessionTag).toString();

            logFileName += ".log";
            File logfile2 = new File(logFileName);
            // A file just over the cap, such as 2097153 bytes in a release build, is deleted and
            // recreated empty. If createNewFile fails, the failure is only logged and the File is
            // still returned.
            if (logfile2.exists() && logfile2.length() > maxSize) {
                if (!logfile2.delete()) {
                    return null;
                }
                try {
                    logfile2.createNewFile();
                } catch (IOException e) {
                    Logger6.error(TAG, "io fail");
                }
            }
            return logfile2;
        }
    }

    /**
     * 根据关键字查找日志文件
     *
     * @param sessionTag 用户查询的日志关键字
     * @return 日志文件
     */
    public static File findLogFile(String sessionTag) {
        // The parameter shadows the static sessionTag, and an empty keyword returns null.
        if (TextUtils.isEmpty(sessionTag)) {
            return null;
        }
        // listFiles gives null when the folder is missing or unreadable; that case returns null.
        File[] files = new File(LogUtil3.getStorageRoot() + "DeviceLog").listFiles();
        if (files == null) {
            return null;
        }
        // 匹配的文件名含有@时删除该文件，否则返回该文件
        for (File file : files) {
            if (file != null) {
                String fileName = file.getName();
                if (!TextUtils.isEmpty(fileName) && fileName.contains(sessionTag)) {
                    // listFiles order is unspecified, so which match is returned first depends on
                    // the listing. Matches containing "@" are deleted as they are met, before a
                    // clean match is found.
                    if (!fileName.contains("@")) {
                        return file;
                    } else {
                        file.delete();
                    }
                }
            }
        }
        return null;
    }
}
