/*
 * Helpers for the logging module, covering several jobs. They wrap DataBaseApi internal storage as
 * key-value settings, keep an in-memory line buffer written to the file from Logger.getLogFile,
 * mask sensitive strings, write UTF-8 text to files, and choose or name the log file of a given
 * type. appendLog fills logBuffer under bufferLock and flushLog swaps it out before writing, so
 * lines appended during a write land in a fresh buffer. getLogFile lists the log directory and
 * lets pickLogFile reuse the newest matching file under 2 MiB and trim old ones. Otherwise it
 * builds a new timestamped name and writes a device header for event and plugin logs.
 */
package cafebabe;

import android.os.Build;
import android.text.TextUtils;

import com.huawei.smarthome.common.db.DataBaseApi;
import com.huawei.smarthome.common.db.dbtable.devicetable.HiLinkEventLogInfoTable;

import java.io.File;
import java.io.FilenameFilter;
import java.io.IOException;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.text.DateFormat;
import java.text.Normalizer;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TreeMap;

import org.json.JSONObject;

public class LogFiles {
    public static final String NEW_LINE = System.lineSeparator();
    private static final String TAG = LogFiles.class.getSimpleName();
    private static final Object LOCK = new Object();
    private static final Object bufferLock = new Object();
    private static final Object errorLock = new Object();
    /**
     * Created lazily by appendLog and set back to null by flushLog; every access is guarded by
     * bufferLock.
     */
    private static StringBuilder logBuffer;
    /**
     * Filename parts cached on first use by getLogFile: an underscore followed by the app version,
     * and an underscore followed by the safe device id.
     */
    private static String versionSuffix = null;
    private static String deviceSuffix = null;

    private LogFiles() {
    }

    public static void setSetting(String key, String value) {
        if (TextUtils.isEmpty(key)) {
            return;
        }
        DataBaseApi.setInternalStorage(key, value);
    }

    /**
     * Never returns null: an empty key or a missing value both give an empty string.
     */
    public static String get(String key) {
        String temp;
        if (TextUtils.isEmpty(key)) {
            return "";
        }
        temp = DataBaseApi.getInternalStorage(key);
        if (temp != null) {
            return temp;
        }
        return "";
    }

    public static boolean hasSetting(String key) {
        // True only when a non-empty value is stored under the key.
        return !TextUtils.isEmpty(DataBaseApi.getInternalStorage(key));
    }

    public static void appendLog(String str) {
        if (TextUtils.isEmpty(str)) {
            return;
        }
        synchronized (bufferLock) {
            if (logBuffer == null) {
                logBuffer = new StringBuilder(1024);
            }
            // Lines of 1024 characters or more are dropped, but the line separator is still added,
            // so a 2000-character string leaves only an empty line.
            if (str.length() < 1024) {
                logBuffer.append(str);
            }
            logBuffer.append(NEW_LINE);
        }
    }

    public static void flushLog() {
        String cache;
        // The buffer is taken and cleared under the lock, and the file write happens after the
        // lock is released, so appenders are not blocked by disk I/O.
        synchronized (bufferLock) {
            if (logBuffer == null) {
                return;
            }
            cache = logBuffer.toString();
            logBuffer = null;
        }
        File logFile = Logger.getLogFile();
        if (logFile != null) {
            writeFile(logFile, cache);
        }
    }

    public static String getRecordErrorCode(EventLogInfo eventLogInfo) {
        // Read under errorLock. A null record gives an empty string, while a record with no errors
        // yet gives its null mErrorCode; ErrorCounter treats both alike through TextUtils.isEmpty.
        synchronized (errorLock) {
            return eventLogInfo == null ? "" : eventLogInfo.mErrorCode;
        }
    }

    public static String getTableErrorCode(HiLinkEventLogInfoTable info) {
        if (info == null) {
            return "";
        }
        return info.getErrorCode();
    }

    /**
     * Masks a string by keeping a few edge characters. Up to 2 characters gives "**". From 3 to 8
     * characters it keeps the first one and pos / 3 - 1 trailing ones, so "abcdef" becomes
     * "a****f" and "abc" becomes "a**". Longer strings keep three on each side, so "123456789"
     * becomes "123***789".
     */
    public static String fuzzyData(String str) {
        if (TextUtils.isEmpty(str)) {
            return str;
        }
        int pos = str.length();
        if (pos <= 2) {
            return "**";
        }
        if (pos <= 8) {
            return fuzzy(str, 1, (pos / 3) - 1);
        }
        return fuzzy(str, 3, 3);
    }

    /**
     * Replaces the characters from index begin up to pos - end with one star each, so the length
     * is kept; negative bounds or nothing left to hide give "***".
     */
    private static String fuzzy(String str, int begin, int end) {
        if (TextUtils.isEmpty(str)) {
            return str;
        }
        int pos = str.length();
        if (begin < 0 || end < 0 || pos <= begin + end) {
            return "***";
        }
        StringBuilder result = new StringBuilder(str);
        StringBuilder stars = new StringBuilder(16);
        for (int i = 0; i < pos - begin - end; i++) {
            stars.append("*");
        }
        result.replace(begin, pos - end, stars.toString());
        return result.toString();
    }

    /**
     * Format to SimpleDateFormat string
     *
     * @param pattern pattern
     * @return String
     */
    public static String formatNow(String pattern) {
        // An empty pattern gives an empty string instead of a formatted time.
        if (TextUtils.isEmpty(pattern)) {
            return "";
        } else {
            return new SimpleDateFormat(pattern, Locale.ENGLISH).format(System.currentTimeMillis());
        }
    }

    /**
     * Write strings
     *
     * @param file  file
     * @param value value
     */
    public static void writeFile(File file, String value) {
        if (file == null || value == null) {
            return;
        }
        byte[] bytes = null;
        try {
            bytes = value.getBytes("UTF-8");
        } catch (UnsupportedEncodingException ex) {
            Logger6.printError(false, TAG, "write file failed");
        }
        // bytes stays null only if UTF-8 encoding failed, and then nothing is written.
        if (bytes != null) {
            writeBytes(file, bytes);
        }
    }

    /**
     * Opens the file through FileStreams with the flag true, then writes and flushes. The stream
     * is closed in finally so a failed write does not leave it open, and each failure is only
     * logged.
     */
    private static void writeBytes(File file, byte[] bytes) {
        OutputStream out = null;
        try {
            out = FileStreams.openOutputStream(file, true);
            out.write(bytes);
            out.flush();
        } catch (IOException ex) {
            Logger6.printError(false, TAG, "write file failed");
        } finally {
            if (out != null) {
                try {
                    out.close();
                } catch (IOException ex) {
                    Logger6.printError(false, TAG, "write file failed");
                }
            }
        }
    }

    public static void writeFileNormalized(File file, String value) {
        byte[] bytes = null;
        if (file == null || value == null) {
            return;
        }
        try {
            // NFKC folds compatibility characters before encoding, for example a full-width letter
            // A becomes a plain A, so the file receives the normalized text rather than the raw
            // input.
            bytes = Normalizer.normalize(value, Normalizer.Form.NFKC).getBytes("UTF-8");
        } catch (UnsupportedEncodingException ex) {
            Logger6.printError(false, TAG, "write file failed");
        }
        if (bytes != null) {
            OutputStream out = null;
            try {
                out = FileStreams.openOutputStream(file, true);
                out.write(bytes);
                out.flush();
            } catch (IOException ex) {
                Logger6.printError(false, TAG, "write file failed");
            } finally {
                if (out != null) {
                    try {
                        out.close();
                    } catch (IOException ex) {
                        Logger6.printError(false, TAG, "close stream failed");
                    }
                }
            }
        }
    }

    public static String getCurrentTime() {
        // Same 17-digit timestamp layout that compareDate parses and that event records use for
        // mHappenTime.
        return new SimpleDateFormat("yyyyMMddHHmmssSSS", Locale.ENGLISH).format(System.currentTimeMillis());
    }

    /**
     * Compare two dates in yyyyMMddHHmmssSSS form: returns 1 if date1 is earlier than date2, -1 if it is later,
     * 0 if they are equal or cannot be parsed; 1 if date1 parses to null, -1 if date2 parses to null
     *
     * @param date1 date
     * @param date2 date
     * @return int
     */
    public static int compareDate(String date1, String date2) {
        Date parseDate1 = null;
        Date parseDate2 = null;
        // A new formatter is made on each call, because SimpleDateFormat keeps mutable state and
        // cannot be shared across threads.
        DateFormat df = new SimpleDateFormat("yyyyMMddHHmmssSSS", Locale.ENGLISH);
        try {
            parseDate1 = df.parse(date1);
            if (parseDate1 == null) {
                return 1;
            }
            parseDate2 = df.parse(date2);
            if (parseDate2 == null) {
                return -1;
            }
            if (parseDate1.getTime() > parseDate2.getTime()) {
                return -1;
            } else if (parseDate1.getTime() < parseDate2.getTime()) {
                return 1;
            } else {
                return 0;
            }
        } catch (ParseException ex) {
            Logger6.error(TAG, "compareDate error");
            return 0;
        }
    }

    /**
     * Returns the newest usable log file of the given type, or a new file path when none can be reused.
     * For "evt" and "plugin" files a device info header is written first.
     *
     * @param type log type
     * @return File
     */
    public static File getLogFile(String type) {
        if (TextUtils.isEmpty(type)) {
            return null;
        }
        // Returns null when the directory is missing and cannot be created.
        File logDir = new File(LogUtil3.getLogDirectory());
        if (!logDir.exists() && !logDir.mkdirs()) {
            return null;
        }

        // A single-element array, so the anonymous filter can increment it. It counts every name
        // the listing offers, matching or not, and pickLogFile uses that total.
        final int[] counter = new int[]{0};
        File[] files = logDir.listFiles(new FilenameFilter() {
            @Override
            public final boolean accept(File dir, String name) {
                counter[0] = counter[0] + 1;
                if (TextUtils.isEmpty(name)) {
                    return false;
                }
                // For any type other than plugin, names containing plugin are skipped, so an evt
                // lookup does not match smarthome_plugin_evt files even though they contain evt.
                if (!TextUtils.equals("plugin", type) && name.contains("plugin")) {
                    return false;
                }
                if (name.contains(type)) {
                    return true;
                }
                return false;
            }
        });
        // listFiles returns null on an I/O error, and then no file is returned.
        if (files == null) {
            return null;
        }
        File file = pickLogFile(files, counter);
        if (file == null) {
            String fileName = null;
            if (versionSuffix == null) {
                versionSuffix = new StringBuffer("_").append(LogUtil3.getAppVersionName()).toString();
            }
            if (deviceSuffix == null) {
                deviceSuffix = new StringBuffer("_").append(LogUtil3.getSafeDeviceId()).toString();
            }

            StringBuffer sb = new StringBuffer(100);
            sb.append(LogUtil3.getLogDirectory());
            // Run logs are named smarthome_null_run_<version>_<deviceId>_@<millis>.log inside the
            // log directory. Types other than run, evt and plugin get no new name, so the method
            // returns null.
            if (TextUtils.equals("run", type)) {
                fileName = sb.append("smarthome_null_run").append(versionSuffix)
                    .append(deviceSuffix).append("_@").append(System.currentTimeMillis()).append(".log")
                    .toString();
            } else if (TextUtils.equals("evt", type) || TextUtils.equals("plugin", type)) {
                // Event logs use smarthome_null_evt and plugin logs use smarthome_plugin_evt,
                // followed by the same version, device id and time suffix.
                sb.append("smarthome");
                if (TextUtils.equals("plugin", type)) {
                    sb.append("_plugin");
                } else {
                    sb.append("_null");
                }
                fileName = sb.append("_evt").append(versionSuffix)
                    .append(deviceSuffix).append("_@").append(System.currentTimeMillis()).append(
                        ".log").toString();
                // TreeMap keeps the header keys sorted, so the header fields always appear in the
                // same order.
                Map<String, Object> infoMap = new TreeMap();
                infoMap.put("phone_manufacturer", Build.BRAND);
                infoMap.put("phonetype", Build.MODEL);
                infoMap.put("ostype", "android");
                infoMap.put("osversion", Build.VERSION.RELEASE);
                infoMap.put("emuiversion", LogUtil3.getEmuiVersion());
                infoMap.put("appversion", LogUtil3.getAppVersionName());
                infoMap.put("S1", LogUtil3.getSafeDeviceId());
                CharSequence halfSeg = null;

                // fuzzyHalfData is looked up reflectively; invocation failures are unwrapped and rethrown
                String lastId = DataBaseApi.getInternalStorage("last_id");
                try {
                    Object invoke = ((Class) ClassResolver.resolve('\u96fb', 22, 11)).getMethod(new StringBuilder("fuzzyHalfData").toString(), new Class[]{String.class}).invoke(null, new Object[]{
                        lastId
                    });
                    halfSeg = (CharSequence)invoke;
                } catch (Throwable e) {
                    // An exception thrown by the invoked method arrives wrapped, so its cause is
                    // rethrown when present; the rethrow is unchecked and escapes getLogFile.
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw rethrowUnchecked(cause);
                    }
                    throw rethrowUnchecked(e);
                }

                // The masked user id and nickname are added only when they are non-empty.
                if (!TextUtils.isEmpty(halfSeg)) {
                    infoMap.put("userId", halfSeg);
                }
                halfSeg = null;
                String nickName = DataBaseApi.getHwNickName();
                try {
                    Object invoke = ((Class) ClassResolver.resolve('\u96fb', 22, 11)).getMethod(new StringBuilder("fuzzyHalfData").toString(), new Class[]{String.class}).invoke(null, new Object[]{nickName});
                    halfSeg = (CharSequence)invoke;
                } catch (Throwable t) {
                    Throwable cause = t.getCause();
                    if (cause != null) {
                        throw rethrowUnchecked(cause);
                    }
                    throw rethrowUnchecked(t);
                }
                if (!TextUtils.isEmpty(halfSeg)) {
                    infoMap.put("nickname", halfSeg);
                }

                StringBuffer sb2;
                // The formatMap output is used when it is non-empty; otherwise the map is
                // serialised by JSONObject instead.
                String infoStr = formatMap(infoMap);
                if (TextUtils.isEmpty(infoStr)) {
                    sb2 = new StringBuffer(new JSONObject(infoMap).toString());
                    sb2.append(NEW_LINE);
                } else {
                    sb2 = new StringBuffer(infoStr);
                    sb2.append(NEW_LINE);
                }
                // The header is handed to EventLogger.prependLog along with the type before the
                // new file is returned.
                EventLogger.prependLog(sb2.toString(), type);
            }
            if (fileName != null) {
                return new File(fileName);
            }
        }
        return file;
    }

    /**
     * Given the matching files and the listing count, returns the file to keep appending to, or
     * null when a new file is needed.
     */
    private static File pickLogFile(File[] listFiles, int[] iArr) {
        int i = 0;
        if (listFiles.length <= 0) {
            return null;
        }
        List<File> result = Arrays.asList(listFiles);
        // newest first
        Collections.sort(result, new Comparator() {
            @Override
            public final int compare(Object o1, Object o2) {
                File file0 = (File) o1;
                File file1 = (File) o2;
                if (file0 == null) {
                    return -1;
                } else if (file1 == null) {
                    return 1;
                } else if (file0.lastModified() < file1.lastModified()) {
                    return 1;
                } else {
                    if (file0.lastModified() == file1.lastModified()) {
                        return 0;
                    }
                    return -1;
                }
            }
        });
        // 2097152 is 2 MiB and 104857600 is 100 MiB, so once 50 or more names were seen in the
        // directory the oldest of two or more matching files is deleted.
        if (result.size() > 1 && iArr[0] * 2097152 >= 104857600) {
            try {
                result.get(result.size() - 1).delete();
            } catch (SecurityException ex) {
                Logger6.printError(true, TAG, "delete file exception");
            }
        }
        // After sorting, index 0 holds the newest file, and it is reused only while shorter than
        // 2097152 bytes.
        File file = CommonUtils3.getItem(result, 0);
        if (file == null || file.length() >= 2097152) {
            return null;
        }
        InitManager instance = InitManager.getInstance();
        if (file == null) {
            return null;
        }
        String name = file.getName();
        // When InitManager holds more than one file, a newest file whose name equals any of theirs
        // is rejected, so a fresh file is started instead.
        if (!TextUtils.isEmpty(name) && instance.files != null && instance.files.length > 1) {
            int i2 = 0;
            while (true) {
                int i3 = i2;
                if (i3 >= instance.files.length) {
                    break;
                }
                File file2 = instance.files[i3];
                if (file2 != null && TextUtils.equals(name, file2.getName())) {
                    file.getName();
                    i = 1;
                    break;
                }
                i2 = i3 + 1;
            }
        }
        if (i != 0) {
            return null;
        }
        return file;
    }

    /**
     * Turns the map's toString form {k1=v1, k2=v2} into JSON-like text by stripping the braces,
     * converting the fields and wrapping them again; an empty map gives an empty string.
     */
    private static String formatMap(Map<String, Object> input) {
        try {
            if (!input.isEmpty()) {
                String mapString = input.toString();
                if (mapString.startsWith("{") && mapString.endsWith("}")) {
                    mapString = mapString.substring(1, mapString.length() - 1);
                    mapString = new StringBuilder("{").append(convertToJsonFields(mapString)).append("}").toString();
                }
                return mapString;
            }
            return "";
        } catch (IndexOutOfBoundsException ex) {
            Logger6.printError(true, TAG, "Conversion exception");
            return "";
        }
    }

    private static String convertToJsonFields(String inputStr) {
        // Without a comma there is nothing to split and the result is empty, so formatMap then
        // returns {} for a one-entry map.
        if (TextUtils.isEmpty(inputStr) || !inputStr.contains(",")) {
            return "";
        }
        String[] array = inputStr.split(",");
        StringBuilder result = new StringBuilder(16);
        int i = 0;
        // The first pass writes every field containing S1= first, each followed by a comma. A
        // field with exactly two parts after splitting on = becomes "key":"value" with all spaces
        // removed; any other field only has = replaced by :.
        for (i = 0; i < array.length; i = i + 1) {
            if (array[i].contains("S1=")) {
                String[] item = array[i].split("=");
                if (item.length == 2) {
                    result.append(new StringBuilder("\"").append(item[0].replaceAll(" ", "")).append("\"").toString());
                    result.append(":");
                    result.append(new StringBuilder("\"").append(item[1].replaceAll(" ", "")).append("\"").toString());
                } else {
                    result.append(array[i].replace("=", ":").trim());
                }
                result.append(",");
            }
        }
        // The second pass writes the remaining fields in order, numbering them in count. No comma
        // follows the field whose count equals array.length - 1, which is the last one when
        // exactly one S1 field exists. For example, S1=abc, appversion=1.0, ostype=android gives
        // "S1":"abc","appversion":"1.0","ostype":"android".
        i = 0;
        int count = 0;
        while (i < array.length) {
            if (!array[i].contains("S1=")) {
                String[] item = array[i].split("=");
                if (item.length == 2) {
                    result.append(new StringBuilder("\"").append(item[0].replaceAll(" ", "")).append("\"").toString());
                    result.append(":");
                    result.append(new StringBuilder("\"").append(item[1].replaceAll(" ", "")).append("\"").toString());
                } else {
                    result.append(array[i].replace("=", ":").trim());
                }
                count = count + 1;
                if (count != array.length - 1) {
                    result.append(",");
                }
            }
            i = i + 1;
        }
        return result.toString();
    }

    // rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        // Because of erasure the cast to T performs no check, so checked throwables pass through.
        // The RuntimeException return type lets callers write throw, so the compiler sees that
        // branch end.
        throw (T) thrown;
    }
}
