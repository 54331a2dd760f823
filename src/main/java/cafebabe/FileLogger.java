package cafebabe;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.os.Environment;
import android.text.TextUtils;
import android.util.Log;
import android.util.SparseArray;

import com.huawei.hilinkcomp.common.lib.base.App;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.io.UnsupportedEncodingException;
import java.text.Normalizer;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;
import java.util.Queue;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.regex.Pattern;

/**
 * Static file logger. Callers enqueue formatted lines, and a single background thread appends them
 * to weshare.log under the app's external files directory, rotating the file to weshare_old.log.
 */
public final class FileLogger {
    /**
     * Zero-length array used only as a monitor around the writer thread's start-up reopen.
     */
    private static final byte[] WRITER_LOCK = new byte[0];
    /**
     * Lock-free queue, so any thread can enqueue without holding a monitor. The writer thread is
     * its only consumer.
     */
    private static final Queue<String> pendingLines = new ConcurrentLinkedQueue<>();
    /**
     * VERBOSE and DEBUG share one tag. A level not put here appends "null" as its tag.
     */
    private static final SparseArray<String> levelTags = new SparseArray<>();
    /**
     * Keys masked by redactSensitive on non-home devices, matched as <Key> element openers.
     */
    private static final String[] sensitiveKeys = {"CurrentPin", "NewPin", "PukCode",
        "SimSavepinPIN", "OldPassword", "NewPassword", "newpassword", "imei", "Imei",
        "imsi", "Imsi", "Msisdn", "Esn", "Meid", "WPSPin", "WifiAuthSecret",
        "WifiWepKey1", "WifiWepKey2", "WifiWepKey3", "WifiWepKey4", "WifiWpapsk",
        "WifiWep128Key1", "WifiWep128Key2", "WifiWep128Key3", "WifiWep128Key4",
        "MixWifiWpapsk", "wifiwisprpwd", "Password", "Content", "Phone", "SesInfo",
        "TokInfo", "SimLockCode",
        "password", "CurrentPassword", "currentpassword", "SerialNumber", "Iccid",
        "phone", "phone_number", "Number", "pppoeuser", "pppoepwd", "connectionrequestpassword",
        "tunnel_password", "ppp_password", "MacAddress1", "MacAddress2", "macaddress",
        "MACAddress", "WifiMac", "WifiMacFilterMac0", "WifiMacFilterMac1", "WifiMacFilterMac2",
        "WifiMacFilterMac3", "WifiMacFilterMac4", "WifiMacFilterMac5", "WifiMacFilterMac6",
        "WifiMacFilterMac7", "WifiMacFilterMac8", "WifiMacFilterMac9", "value", "currentmac",
        "hostmac", "factorymac", "mac", "Mac", "Username", "salt", "rsan", "rsae",
        "pwd", "username", "clientproof", "IMEI", "Name", "deviceId", "roomName", "gatewayId",
        "hiv", "fwv", "hwv", "swv", "id", "MAC", "DeviceName", "ssid", "sessionID",
        "deviceName", "SSID", "UserId", "Token", "url", "csrf_token", "csrf_param",
        "servernonce", "address", "mLocalIP", "newpwd", "confirmpwd", "ID", "MACAddresses",
        "api", "HostName", "IPAddress", "gateway", "serverAddress", "uuid", "mNodeAttrs.deviceName",
        "deviceMessage", "baseUrl ", "newResult", "WifiSsid"};
    /**
     * Keys matched in the "Key": and Key= forms. Used on home devices and always by
     * logInfoRedacted.
     */
    private static final String[] sensitiveKeysHome = {"WifiWpsApPinCode", "WifiWpsPinCode",
        "SipNumber", "wifiwisprpwd", "Password", "rakey", "upassword", "SerialNumber",
        "confirmpwd", "newpwd", "curpwd", "wpakey", "WpaPreSharedKeyTemp", "WpaPreSharedKey",
        "password", "SessionID_R3", "SessionID", "CurrentPassword", "SN", "deviceId",
        "homeDeviceId", "Userpassword", "PppPass", "PPPPassword", "TunnelPassword",
        "AuthPassword", "pwd", "connpwd", "acspwd", "conpwd", "secret", "CurrentWepKey",
        "userpassword", "RadiusKey", "PreSharedKey", "WEPKeyIndex", "CurrentKey",
        "WEPKey","userID","userid","applicationID","applicationid","developUserSign","IMEI",
        "partnerID","userid","customerNumber","huaweiSDKKey", "payinfo","MACAddress",
        "MacAddress", "BSSID", "bssid", "X_WlanBridgeMacAddress", "AssociatedDeviceMACAddress",
        "X_MACAddress", "SourceMACAddress", "DestMACAddress", "HostIPAddress", "MACColone", "macaddress",
        "PassthroughMACAddress", "Chaddr", "FirstMac", "Mac", "mac", "DevId", "MessageInfo", "MACAddresses",
        "csrf_token", "deviceToken", "ServiceToken", "accessToken", "refreshToken", "pppmac", "dhcpmac",
        "pppusername", "userName", "UserName", "Username", "username", "salt", "rsan", "rsae",
        "clientproof", "thunderName", "name", "Name", "roomName", "gatewayId",
        "hiv", "fwv", "hwv", "swv", "id", "MAC", "DeviceName", "ssid", "deviceName",
        "sessionID", "SSID", "UserId", "Token", "url", "csrf_param", "servernonce ","address", "mLocalIP ",
        "ID", "api", "HostName", "IPAddress", "gateway is", "serverAddress is ", "uuid", "mNodeAttrs.deviceName",
        "deviceMessage", "baseUrl ", "newResult", "WifiSsid"};
    static String logPath;
    static String oldLogPath;
    static BufferedWriter writer;
    /**
     * Volatile so the unsynchronized null check in startWriterThread sees a thread fully published
     * by another caller.
     */
    private static volatile WriterThread writerThread;
    private static String sLogFilePath;
    private static FileOutputStream fileStream;
    private static OutputStreamWriter outputStreamWriter;

    static {
        levelTags.put(Log.VERBOSE, "[DEBUG]");
        levelTags.put(Log.DEBUG, "[DEBUG]");
        levelTags.put(Log.INFO, "I");
        levelTags.put(Log.WARN, "W");
        levelTags.put(Log.ERROR, "E");
    }

    /**
     * Does nothing unless the app is debuggable. Joins the arguments, masks sensitive values, then
     * logs at INFO.
     */
    public static void logDebugInfo(String tag, Object... paramArray) {
        if (!isDebug()) {
            return;
        }
        StringBuilder stringBuilder = new StringBuilder(16);
        for (Object object : paramArray) {
            stringBuilder.append(object);
        }
        writeLog(Log.INFO, tag, redactSensitive(stringBuilder.toString()));
    }

    /**
     * Does nothing unless the app is debuggable. Masks with the home key list on every device
     * type, and on home devices also masks WepKey objects.
     */
    public static void logInfoRedacted(String tag, Object... paramArray) {
        if (!isDebug()) {
            return;
        }
        String input = joinArgs(paramArray);
        // joinArgs never returns null, so masking always runs here.
        if (input != null) {
            String logger = "(?<=<" + sensitiveKeys[0] + ">";
            StringBuilder pattern = new StringBuilder(logger);
            String[] pem = sensitiveKeysHome;
            for (String file : pem) {
                pattern.append("|").append("\"").append(file).append("\":").append("|")
                        .append(file).append("=");
            }
            pattern.append("|").append("WepKey").append("=").append(")[^<,;]+");
            input = Pattern.compile(pattern.toString()).matcher(input).replaceAll("*****");
            if (DeviceState.isHomeDevice()) {
                // Masks everything inside "WepKey":{...} up to the first closing brace. The text
                // is NFKC-normalized first, so the logged line is the normalized form.
                StringBuffer pat = new StringBuffer("(?<=").append("\"").append("WepKey").append("\":\\{")
                        .append(")[^\\}]+");
                input = Pattern.compile(pat.toString()).matcher(Normalizer.normalize(input, Normalizer.Form.NFKC)).replaceAll("*****");
            }
        }
        writeLog(Log.INFO, tag, input);
    }

    /**
     * These level helpers log in every build type and never mask values.
     */
    public static void logInfo(String tag, Object... paramArray) {
        writeLog(Log.INFO, tag, joinArgs(paramArray));
    }

    public static void logWarn(String tag, Object... paramArray) {
        writeLog(Log.WARN, tag, joinArgs(paramArray));
    }

    public static void logError(String tag, Object... paramArray) {
        writeLog(Log.ERROR, tag, joinArgs(paramArray));
    }

    /**
     * Returns the canonical external files directory, or "" when it is unavailable or cannot be
     * resolved.
     */
    private static String getExternalLogDir() {
        File dir = App.getAppContext().getExternalFilesDir(null);
        if (dir != null) {
            try {
                return dir.getCanonicalPath();
            } catch (IOException e) {
                return "";
            }
        }
        return "";
    }

    /**
     * Concatenates the arguments with no separator. Null elements become "null"; a null array
     * gives "".
     */
    public static String joinArgs(Object... paramArray) {
        if (paramArray == null) {
            return "";
        }
        StringBuilder stringBuilder = new StringBuilder(16);
        for (Object o : paramArray) {
            stringBuilder.append(o);
        }
        return stringBuilder.toString();
    }

    /**
     * Paths are resolved once. If the directory is not available yet they stay null, so a later
     * call retries.
     */
    static void initLogPaths() {
        if (sLogFilePath == null) {
            String c = getExternalLogDir();
            if (TextUtils.isEmpty(c)) {
                return;
            }
            // For example "<dir>/Log/", giving "<dir>/Log/weshare.log" and
            // "<dir>/Log/weshare_old.log".
            sLogFilePath = new StringBuilder(60).append(c).append(File.separator).append("Log").append(File
                    .separator).toString();
            logPath = new StringBuilder().append(sLogFilePath).append("weshare.log").toString();
            oldLogPath = new StringBuilder().append(sLogFilePath).append("weshare_old.log").toString();
        }
    }

    /**
     * A null tag drops the line. The timestamp is taken on the caller's thread, and the file keeps
     * enqueue order.
     */
    public static void writeLog(int level, String tag, String msg) {
        if (tag == null) {
            return;
        }
        // A fresh SimpleDateFormat per call avoids sharing that non-thread-safe class across
        // caller threads. The line reads timestamp, <D>level tag, <T>tag, <M>message.
        StringBuilder logBuilder = new StringBuilder(256).append(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS", Locale.getDefault())
                .format(Calendar.getInstance().getTime()))
                .append(", <D>").append(levelTags.get(level)).append(", <T>").append(tag).append(", <M>").append(msg);
        pendingLines.add(logBuilder.toString());
        // The first line creates and starts the thread; later lines only wake it.
        startWriterThread();
    }

    private static void startWriterThread() {
        // Double-checked creation ensures only one WriterThread is ever made.
        if (writerThread == null) {
            synchronized (WriterThread.class) {
                if (writerThread == null) {
                    writerThread = new WriterThread();
                    writerThread.start();
                }
            }
        } else {
            // run() holds this monitor except while in wait(), so this call blocks until the
            // thread is idle. A wake-up therefore cannot be lost between draining and waiting.
            synchronized (writerThread) {
                writerThread.notifyAll();
            }
        }
    }

    /**
     * Closes any current writer and opens a fresh append-mode one. On any failure writer stays
     * null and the thread skips writing.
     */
    static synchronized void reopenWriter() {
        // Caps the backlog: beyond 128 queued lines, all pending lines are discarded at once.
        if (pendingLines.size() > 128) {
            pendingLines.clear();
        }
        if (writer != null) {
            try {
                try {
                    writer.flush();
                } catch (IOException e) {
                    e.getMessage();
                }
            } finally {
                try {
                    writer.close();
                } catch (IOException ie) {
                    // close failures are ignored
                }
                writer = null;
            }
        }
        try {
            // Without mounted external storage, writer stays null.
            if (!"mounted".equals(Environment.getExternalStorageState())) {
                return;
            }
            initLogPaths();
            if (TextUtils.isEmpty(logPath)) {
                return;
            }
            String normalizedPath = Normalizer.normalize(logPath, Normalizer.Form.NFKC);
            if (TextUtils.isEmpty(normalizedPath)) {
                return;
            }
            int lastSep = normalizedPath.lastIndexOf("/");
            if (lastSep >= 0 && lastSep <= normalizedPath.length()) {
                File logFile = new File(normalizedPath.substring(0, normalizedPath.lastIndexOf("/")));
                // Creates the Log directory if needed before opening the file.
                if (logFile.exists() || logFile.mkdirs()) {
                    boolean r = logFile.setReadable(true);
                    boolean w = logFile.setWritable(true);
                    if (!r || !w) {
                        Boolean.valueOf(r);
                        Boolean.valueOf(w);
                    }
                    // Append mode, so reopening after an error or a size check keeps existing
                    // content.
                    fileStream = new FileOutputStream(logPath, true);
                    outputStreamWriter = new OutputStreamWriter(fileStream, "UTF-8");
                    writer = new BufferedWriter(outputStreamWriter);
                }
            }
        } catch (FileNotFoundException e) {
            // Opening failed, so release whatever streams were already created.
            closeAllStreams();
        } catch (UnsupportedEncodingException e) {
            closeAllStreams();
        }
    }

    /**
     * Failures here are reported through writeLog, which only enqueues a line and never writes
     * directly.
     */
    static void closeAllStreams() {
        try {
            try {
                if (writer != null) {
                    writer.flush();
                }
            } catch (IOException e) {
                writeLog(Log.WARN, "HILINK_LOG", joinArgs("bufferedWriter IOException e: ", e.getMessage()));
            }
        } finally {
            try {
                if (writer != null) {
                    writer.flush();
                }
            } catch (IOException e) {
                writeLog(Log.WARN, "HILINK_LOG", joinArgs("closeSteam exception"));
            }
        }
        try {
            if (outputStreamWriter != null) {
                outputStreamWriter.flush();
            }
        } catch (IOException e) {
            writeLog(Log.WARN, "HILINK_LOG", joinArgs("outputStreamWriter IOException e: ", e.getMessage()));
        } finally {
            try {
                if (outputStreamWriter != null) {
                    outputStreamWriter.close();
                }
            } catch (IOException e) {
                writeLog(Log.WARN, "HILINK_LOG", joinArgs("closeSteam IOException"));
            }
        }
        try {
            // Flushes only while the descriptor is still valid; close is attempted regardless.
            if (fileStream != null && fileStream.getFD().valid()) {

                fileStream.flush();
            }
        } catch (IOException e) {
            writeLog(Log.WARN, "HILINK_LOG", joinArgs("fileOutputStream IOException e: ", e.getMessage()));
        } finally {
            try {
                if (fileStream != null) {
                    fileStream.close();
                }
            } catch (IOException e) {
                writeLog(Log.WARN, "HILINK_LOG", joinArgs("closeSteam IOException"));
            }
        }
    }

    /**
     * Null input is returned unchanged. Home devices mask "Key": and Key= values; others mask
     * <Key> element values. Both mask WepKey=.
     */
    private static String redactSensitive(String text) {
        String input = text;
        if (input == null) {
            return input;
        }
        // The first key opens the lookbehind group that every alternative joins. The closing
        // ")[^<,;]+" masks the value up to the next <, comma or semicolon.
        String logger = "(?<=<" + sensitiveKeys[0] + ">";
        StringBuilder pattern = new StringBuilder(logger);
        if (DeviceState.isHomeDevice()) {
            String[] pem = sensitiveKeysHome;
            for (String file : pem) {
                pattern.append("|").append("\"").append(file).append("\":").append("|")
                        .append(file).append("=");
            }
        } else {
            for (String file : sensitiveKeys) {
                pattern.append("|").append("<").append(file).append(">");
            }
        }
        // Example: "<NewPin>1234</NewPin>" becomes "<NewPin>*****</NewPin>", and "pwd=abc;x"
        // becomes "pwd=*****;x".
        pattern.append("|").append("WepKey").append("=").append(")[^<,;]+");
        String result = Pattern.compile(pattern.toString()).matcher(input).replaceAll("*****");
        if (DeviceState.isHomeDevice()) {
            StringBuffer pat = new StringBuffer("(?<=").append("\"").append("WepKey").append("\":\\{")
                    .append(")[^\\}]+");
            input = Pattern.compile(pat.toString()).matcher(Normalizer.normalize(result, Normalizer.Form.NFKC)).replaceAll("*****");
            result = input;
        }
        return result;
    }

    /**
     * True only when an app context exists and the app is built debuggable.
     */
    public static boolean isDebug() {
        Context context = App.getAppContext();
        return context != null && context.getApplicationInfo() != null
                && (context.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
    }

    /**
     * Other names the callers use for writeLog: they write one line at the given level.
     */
    public static void log(int level, String tag, String msg) {
        writeLog(level, tag, msg);
    }

    public static void logByLevel(int level, String tag, String msg) {
        writeLog(level, tag, msg);
    }

    public static void print(int level, String tag, String msg) {
        writeLog(level, tag, msg);
    }

    public static void println(int level, String tag, String msg) {
        writeLog(level, tag, msg);
    }

    public static void printLog(int level, String tag, String msg) {
        writeLog(level, tag, msg);
    }

    public static void info(int level, String tag, String msg) {
        writeLog(level, tag, msg);
    }

    public static void warn(int level, String tag, String msg) {
        writeLog(level, tag, msg);
    }

    public static void error(int level, String tag, String msg) {
        writeLog(level, tag, msg);
    }

    /**
     * Other names the callers use for joinArgs.
     */
    public static String buildMessage(Object... paramArray) {
        return joinArgs(paramArray);
    }

    public static String format(Object... paramArray) {
        return joinArgs(paramArray);
    }

    public static String join(Object... paramArray) {
        return joinArgs(paramArray);
    }

    public static String joinMessage(Object... paramArray) {
        return joinArgs(paramArray);
    }

    public static String concat(Object... paramArray) {
        return joinArgs(paramArray);
    }

    public static String formatMessage(Object... paramArray) {
        return joinArgs(paramArray);
    }

    public static String formatArgs(Object... paramArray) {
        return joinArgs(paramArray);
    }

    public static String buildLogMessage(Object... paramArray) {
        return joinArgs(paramArray);
    }

    public static String buildLog(Object... paramArray) {
        return joinArgs(paramArray);
    }

    /**
     * Level helpers under the callers' other names.
     */
    public static void info(String tag, Object... paramArray) {
        logInfo(tag, paramArray);
    }

    public static void i(String tag, Object... paramArray) {
        logInfo(tag, paramArray);
    }

    public static void logValue(String tag, Object... paramArray) {
        logInfo(tag, paramArray);
    }

    public static void warn(String tag, Object... paramArray) {
        logWarn(tag, paramArray);
    }

    public static void w(String tag, Object... paramArray) {
        logWarn(tag, paramArray);
    }

    public static void error(String tag, Object... paramArray) {
        logError(tag, paramArray);
    }

    public static void e(String tag, Object... paramArray) {
        logError(tag, paramArray);
    }

    public static void logException(String tag, Object... paramArray) {
        logError(tag, paramArray);
    }

    /**
     * The calling method's place (class, method and line) for a log line.
     */
    public static String getStackInfo() {
        StackTraceElement[] stack = Thread.currentThread().getStackTrace();
        if (stack.length < 4) {
            return "";
        }
        StackTraceElement caller = stack[3];
        return joinArgs(caller.getClassName(), ".", caller.getMethodName(), "(", caller.getFileName(), ":",
                caller.getLineNumber(), ")");
    }

    /**
     * Sole consumer of pendingLines.
     */
    static class WriterThread extends Thread {
        private WriterThread() {
        }

        /**
         * Opens the writer on the caller's thread before the thread runs, so the first drain
         * already has a writer.
         */
        @Override
        public void start() {
            synchronized (WRITER_LOCK) {
                reopenWriter();
            }
            super.start();
        }

        @Override
        public synchronized void run() {
            while (true) {
                initLogPaths();
                if (TextUtils.isEmpty(logPath)) {
                    // Directory not available yet: cap the backlog, then wait and retry on the next wake.
                    reopenWriter();
                    try {
                        wait();
                    } catch (InterruptedException e) {
                        e.getMessage();
                    }
                    continue;
                }
                File logFile = new File(logPath);
                long fileSize = logFile.length();
                // 3145728 bytes is 3 MiB. The file is moved to weshare_old.log and a fresh one is
                // opened.
                if (fileSize >= 3145728L) {
                    if (logFile.renameTo(new File(oldLogPath))) {
                        reopenWriter();
                    }
                } else {
                    // length() is also 0 for a missing file, so a deleted log gets recreated here.
                    if (fileSize == 0L || writer == null) {
                        reopenWriter();
                    }
                }
                if (writer != null) {
                    String line;
                    while ((line = pendingLines.poll()) != null) {
                        try {
                            writer.write(line);
                            writer.newLine();
                            // Flushing after each line gets it into the file even if the process
                            // dies later.
                            writer.flush();
                        } catch (IOException e) {
                            e.getMessage();
                            // On an I/O error the writer is reopened and draining continues; the
                            // failed line is lost.
                            reopenWriter();
                        } catch (Exception e) {
                            // the line is dropped
                        }
                    }
                }
                try {
                    // Sleeps until startWriterThread notifies. Each wake re-checks size and
                    // rotation before draining.
                    wait();
                } catch (InterruptedException e) {
                    e.getMessage();
                }
            }
        }

        @Deprecated
        public void destroy() {
            FileLogger.closeAllStreams();
            FileLogger.writer = null;
        }
    }
}
