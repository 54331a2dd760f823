/*
 * Collects crash diagnostics and sends fault events for analytics. getSmarthomeStackInfo and
 * getFirstStackInfo copy one stack frame into a CrashReportInfo. For plugin frames,
 * matchPluginInfo adds fields from the launcher and VoIP JSON records. loadPluginData reads those
 * records from the "plugin_data" preferences that savePluginData writes, so a frame can match a
 * plugin only after loadPluginData has run. buildReportId derives an identifier from a filled
 * CrashReportInfo; getMemorySummary, getThreadDump and getStackTraceText build plain-text reports,
 * and reportEvent wraps a parameter map into a JSON event and dispatches it. The plugin records
 * are static and shared by all callers, while hashEnabled is the only per-instance state.
 */
package cafebabe;

import android.app.ActivityManager;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Debug;
import android.os.Process;
import android.text.TextUtils;
import android.util.Log;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.huawei.bi.collector.CollectorEngine;
import com.huawei.smarthome.cust.CustCommUtil;

import java.io.UnsupportedEncodingException;
import java.util.AbstractMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class DebugReporter {
    /**
     * Monitor used only by getInstance to create the single instance.
     */
    private static final Object LOCK = new Object();
    /**
     * Line break written between every line of the text reports built below.
     */
    static final String PATH_SEPARATOR = System.lineSeparator();
    static final String TAG = DebugReporter.class.getSimpleName();
    /**
     * Volatile so that the unlocked first check in getInstance never sees a partly constructed
     * object.
     */
    private static volatile DebugReporter instance = null;
    /**
     * Parsed launcher plugin record; stays null until loadPluginData finds a non-empty stored
     * value, and matchPluginInfo treats null as no match.
     */
    private static JSONObject launcherPluginInfo;
    private static JSONObject voIpPluginInfo;
    /**
     * When true, buildReportId builds a 16-character prefix from four report fields and
     * hex-encodes it instead of using errorMessage directly.
     */
    boolean hashEnabled = false;

    private DebugReporter() {
    }

    /**
     * Double-checked locking: the lock is taken only while no instance exists, and the second
     * check stops two racing threads from each creating one.
     */
    public static DebugReporter getInstance() {
        if (instance == null) {
            synchronized (LOCK) {
                if (instance == null) {
                    instance = new DebugReporter();
                }
            }
        }
        return instance;
    }

    /**
     * Walks the frames from the top and stops at the first frame whose class is in one of the
     * app's own packages or matches a loaded plugin record. The result is filled from that frame
     * alone; if the array is null or no frame qualifies, an empty CrashReportInfo is returned.
     */
    public static CrashReportInfo getSmarthomeStackInfo(StackTraceElement[] stackTraceElementArr) {
        boolean isPluginClass;
        CrashReportInfo crashReportInfo = new CrashReportInfo();
        if (stackTraceElementArr == null) {
            return crashReportInfo;
        }
        for (StackTraceElement stackTraceElement : stackTraceElementArr) {
            if (stackTraceElement != null) {
                String className = stackTraceElement.getClassName();
                boolean isAppClass = className.contains("com.huawei.smarthome") || className.contains("com.huawei.app");
                // The launcher record is tried first, and the || short-circuits, so on a launcher
                // match the VoIP record is never consulted and its plugin fields cannot overwrite
                // the launcher's.
                boolean matchesLauncher = matchPluginInfo(className, launcherPluginInfo, crashReportInfo);
                if (matchesLauncher || matchPluginInfo(className, voIpPluginInfo, crashReportInfo)) {
                    isPluginClass = true;
                } else {
                    isPluginClass = false;
                }
                if (isAppClass || isPluginClass) {
                    String moduleName = "";
                    if (!TextUtils.isEmpty(className)) {
                        // The module name is the fourth dot-separated segment: "a.b.c.mod.Cls"
                        // gives "mod". A class name with four or fewer segments leaves it empty.
                        String[] split = className.split("\\.");
                        if (split.length > 3) {
                            moduleName = split[3];
                        }
                    }
                    crashReportInfo.stackTrace = moduleName;
                    // getFileName can return null, and StringBuilder then appends the text "null"
                    // inside the parentheses.
                    String fileName = stackTraceElement.getFileName();
                    StringBuilder sb = new StringBuilder();
                    sb.append("");
                    sb.append(className);
                    sb.append("(");
                    sb.append(fileName);
                    sb.append(")");
                    String location = sb.toString();
                    int length = location.length();
                    // keep only the last 100 characters of the location
                    if (length > 100) {
                        crashReportInfo.exceptionName = location.substring(length - 100);
                    } else {
                        crashReportInfo.exceptionName = location;
                    }
                    // These fields are reused: the method name goes into threadName and the source
                    // line number into logLevel.
                    crashReportInfo.threadName = stackTraceElement.getMethodName();
                    crashReportInfo.logLevel = stackTraceElement.getLineNumber();
                    return crashReportInfo;
                }
            }
        }
        return crashReportInfo;
    }

    /**
     * A record matches when the class name contains its non-empty pluginName or its non-empty
     * launcherClassName. Only on a match are prodId, pluginName, pluginVersion, devFwv and devSwv
     * copied into the report, so a failed match leaves the report untouched.
     */
    private static boolean matchPluginInfo(String str, JSONObject jSONObject, CrashReportInfo crashReportInfo) {
        boolean matchesPluginName;
        if (TextUtils.isEmpty(str)) {
            return false;
        }
        if (jSONObject == null) {
            return false;
        }
        String pluginName = jSONObject.getString("pluginName");
        String launcherClassName = jSONObject.getString("launcherClassName");
        if (TextUtils.isEmpty(pluginName) || !str.contains(pluginName)) {
            matchesPluginName = false;
        } else {
            matchesPluginName = true;
        }
        // Rejects the frame only when neither the launcher class name nor the plugin name is found
        // in it.
        if (!(!TextUtils.isEmpty(launcherClassName) && str.contains(launcherClassName)) && !matchesPluginName) {
            return false;
        }
        crashReportInfo.mProductId = jSONObject.getString("prodId");
        crashReportInfo.mPluginName = pluginName;
        crashReportInfo.exceptionType = jSONObject.getString("pluginVersion");
        crashReportInfo.appVersion = jSONObject.getString("devFwv");
        crashReportInfo.romVersion = jSONObject.getString("devSwv");
        return true;
    }

    /**
     * Each non-null frame overwrites the report until one has a non-empty class name, which is
     * returned at once. If none has one, the report keeps the fields of the last non-null frame,
     * and stackTrace is always left as "".
     */
    static CrashReportInfo getFirstStackInfo(StackTraceElement[] stackTraceElementArr) {
        CrashReportInfo crashReportInfo = new CrashReportInfo();
        if (stackTraceElementArr == null) {
            return crashReportInfo;
        }
        for (StackTraceElement stackTraceElement : stackTraceElementArr) {
            if (stackTraceElement != null) {
                String className = stackTraceElement.getClassName();
                crashReportInfo.stackTrace = "";
                crashReportInfo.exceptionName = className;
                crashReportInfo.threadName = stackTraceElement.getMethodName();
                crashReportInfo.logLevel = stackTraceElement.getLineNumber();
                if (!TextUtils.isEmpty(className)) {
                    return crashReportInfo;
                }
            }
        }
        return crashReportInfo;
    }

    /**
     * Splits on dots and returns the first segment containing "Exception" or "Error", cut before
     * any colon. "java.lang.IllegalStateException: bad" gives "IllegalStateException"; input with
     * no such segment gives "".
     */
    private static String extractExceptionName(String str) {
        if (TextUtils.isEmpty(str)) {
            return "";
        }
        for (String part : str.split("\\.")) {
            if (part != null && (part.contains("Exception") || part.contains("Error"))) {
                int indexOf = part.indexOf(":");
                if (indexOf < 0) {
                    return part;
                }
                return part.substring(0, indexOf);
            }
        }
        return "";
    }

    /**
     * The cause is preferred, so a RuntimeException wrapping an IOException yields "IOException".
     * Only when the cause gives nothing is the throwable's own class name used, with ":" and the
     * localized message appended. The throwable itself must not be null.
     */
    static String getExceptionName(Throwable th) {
        String extractExceptionName = extractExceptionName(th.getCause() != null ? th.getCause().toString() : "");
        if (TextUtils.isEmpty(extractExceptionName)) {
            String name = th.getClass().getName();
            String localizedMessage = th.getLocalizedMessage();
            if (!TextUtils.isEmpty(localizedMessage)) {
                StringBuilder sb = new StringBuilder();
                sb.append(name);
                sb.append(":");
                sb.append(localizedMessage);
                name = sb.toString();
            }
            extractExceptionName = extractExceptionName(name);
        }
        return extractExceptionName;
    }

    /**
     * Sends only when reporting is enabled or the BI reporter is initialized, and only when its
     * engine exists with reporting on and a reporter attached; otherwise the call does nothing.
     */
    static void reportEvent(LinkedHashMap<String, String> linkedHashMap) {
        if (CustCommUtil.isReportEnabled() || BiEventReporter3.isInitialized()) {
            BiEventReporter3 reporter = BiEventReporter3.getInstance(BaseUtil2.getAppContext());
            String deviceId = LogUtil3.getSafeDeviceId();
            // The device id is written into the shared event cache, so it is stored there for
            // every later event as well.
            reporter.eventCache.code = deviceId;
            if (reporter.engine != null) {
                CollectorEngine engine = reporter.engine;
                FaultEvent commonInfo = reporter.eventCache;
                if (engine.reportEnabled && engine.reporter != null) {
                    // The common fields form the top level of the event; a fresh FaultEvent
                    // supplies defaults when no cache is present.
                    AbstractMap eventMap = (commonInfo == null ? new FaultEvent() : commonInfo).toMap();
                    if (!linkedHashMap.isEmpty()) {
                        // the request id is sent at the top level, the rest as nested parameters
                        if (linkedHashMap.containsKey("requestid")) {
                            eventMap.put("requestid", linkedHashMap.get("requestid"));
                            // Removing the key changes the caller's map, so "requestid" appears
                            // only at the top level and not again inside "param".
                            linkedHashMap.remove("requestid");
                        }
                        eventMap.put("param", linkedHashMap);
                    }
                    LinkedHashMap<String, String> eventParams = new LinkedHashMap<>(10);
                    // fastjson serializes the whole event map, nested parameters included, into
                    // one string under "dcevent".
                    eventParams.put("dcevent", JSON.toJSONString(eventMap));
                    if (engine.reportEnabled && engine.reporter != null) {
                        AnalyticsHelper.getInstance(engine.mContext);
                        EventDispatcher.dispatch(1, "980000007", eventParams);
                    }
                }
            }
        }
    }

    /**
     * Stores the report's errorMessage under its fileName key; verifyFuzzyData later checks for a
     * value under that same key.
     */
    static void uploadLog(CrashReportInfo crashReportInfo) {
        LogFiles.setSetting(crashReportInfo.fileName, crashReportInfo.errorMessage);
    }

    /**
     * A null report gives "ml_" when ML tokens exist and "" otherwise. A non-null report gives
     * either errorMessage or the hashed form described below, with "ml_" put in front whenever ML
     * tokens exist.
     */
    final String buildReportId(CrashReportInfo crashReportInfo) {
        String str;
        if (crashReportInfo == null) {
            List<String> mlTokens = BaseUtil2.getMlTokens();
            String str2 = "";
            if (mlTokens != null && !mlTokens.isEmpty()) {
                StringBuilder sb = new StringBuilder();
                sb.append("ml_");
                sb.append(str2);
                str2 = sb.toString();
            }
            return str2;
        }
        String errorMessage = crashReportInfo.errorMessage;
        String stackTrace = crashReportInfo.stackTrace;
        String exceptionName = crashReportInfo.exceptionName;
        String threadName = crashReportInfo.threadName;
        if (this.hashEnabled) {
            // take up to four characters of each part and pad the result to 16 characters
            StringBuilder sb2 = new StringBuilder(10);
            String[] strArr = {errorMessage, stackTrace, exceptionName, threadName};
            for (int i = 0; i < 4; i++) {
                String str3 = strArr[i];
                if (!TextUtils.isEmpty(str3) && str3.length() > 4) {
                    sb2.append(str3.substring(0, 4));
                } else if (!TextUtils.isEmpty(str3)) {
                    sb2.append(str3);
                }
            }
            // An empty join from four empty fields falls back to the same result as a null report.
            // For example, "abcd" + "ef" + "ghij" joins to 10 characters, and the loop appends 0
            // through 5 to give "abcdefghij012345".
            String sb3 = sb2.toString();
            if (TextUtils.isEmpty(sb3)) {
                List<String> mlTokens2 = BaseUtil2.getMlTokens();
                String str4 = "";
                if (mlTokens2 != null && !mlTokens2.isEmpty()) {
                    StringBuilder sb4 = new StringBuilder();
                    sb4.append("ml_");
                    sb4.append(str4);
                    str4 = sb4.toString();
                }
                return str4;
            } else if (sb3.length() >= 16) {
                errorMessage = sb3.substring(0, 16);
            } else {
                StringBuilder sb5 = new StringBuilder(10);
                sb5.append(sb3);
                for (int i2 = 0; i2 < 16 - sb3.length(); i2++) {
                    sb5.append(i2);
                }
                errorMessage = sb5.toString();
            }
            // The 16-character value is UTF-8 encoded and rendered as lowercase hex by
            // toHexString.
            errorMessage = toHexString(toUtf8Bytes(errorMessage));
        } else if (TextUtils.isEmpty(errorMessage)) {
            List<String> mlTokens3 = BaseUtil2.getMlTokens();
            if (mlTokens3 == null || mlTokens3.isEmpty()) {
                return "";
            }
            StringBuilder sb6 = new StringBuilder();
            sb6.append("ml_");
            sb6.append("");
            return sb6.toString();
        }
        List<String> mlTokens4 = BaseUtil2.getMlTokens();
        if (mlTokens4 == null || mlTokens4.isEmpty()) {
            str = errorMessage;
        } else {
            StringBuilder sb7 = new StringBuilder();
            sb7.append("ml_");
            sb7.append(errorMessage);
            str = sb7.toString();
        }
        return str;
    }

    /**
     * An encoder failure yields an empty array, which toHexString turns into "".
     */
    private static byte[] toUtf8Bytes(String str) {
        try {
            return str.getBytes("UTF-8");
        } catch (UnsupportedEncodingException e) {
            return new byte[0];
        }
    }

    /**
     * Writes two lowercase hex digits per byte, high nibble first. Masking with 15 after the shift
     * drops sign extension, so byte -1 becomes "ff". An underscore goes before every byte whose
     * index plus one is a multiple of 8, so 16 bytes give 14 digits, "_", 16 digits, "_", then 2
     * digits.
     */
    private static String toHexString(byte[] bArr) {
        StringBuilder sb = new StringBuilder(16);
        for (int i = 0; bArr != null && i < bArr.length; i++) {
            if (!(i == 0 || (i + 1) % 8 != 0)) {
                sb.append("_");
            }
            sb.append("0123456789abcdef".charAt((bArr[i] >> 4) & 15));
            sb.append("0123456789abcdef".charAt(bArr[i] & 15));
        }
        return sb.toString();
    }

    /**
     * Calls the reflectively resolved static fuzzyData on the report's fileName, then returns
     * whether LogFiles still holds a value under that key.
     */
    static boolean verifyFuzzyData(CrashReportInfo crashReportInfo) {
        try {
            String fileName = crashReportInfo.fileName;
            try {
                Object[] args = {fileName};
                // resolves a class by reflection and calls its static fuzzyData(String)
                ((Class) ClassResolver.resolve('\u96fb', 22, 11)).getMethod("fuzzyData", String.class).invoke(null, args);
            } catch (Throwable e) {
                // Reflection wraps the method's own exception in InvocationTargetException;
                // rethrowing the cause lets callers see the original throwable.
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            return LogFiles.hasSetting(crashReportInfo.fileName);
        } catch (Throwable undeclared) {
            // Checked throwables are passed on through the unchecked sneakyThrow, since this
            // method declares none.
            throw sneakyThrow(undeclared);
        }
    }

    /**
     * Builds a text report in two parts: system-wide memory from ActivityManager, then this
     * process's memory by category. A null context or a null process array ends the report early
     * with a one-line note.
     */
    static String getMemorySummary(Context context) {
        StringBuilder sb = new StringBuilder(16);
        if (context == null) {
            sb.append("context is null ");
            sb.append(PATH_SEPARATOR);
            return sb.toString();
        }
        // "activity" is the value of Context.ACTIVITY_SERVICE.
        ActivityManager activityManager = (ActivityManager) context.getSystemService("activity");
        ActivityManager.MemoryInfo memoryInfo = new ActivityManager.MemoryInfo();
        activityManager.getMemoryInfo(memoryInfo);
        StringBuilder sb2 = new StringBuilder(16);
        sb2.append("Memory ");
        sb2.append(PATH_SEPARATOR);
        sb2.append(" ");
        sb2.append(PATH_SEPARATOR);
        sb2.append("System Total Memory          : ");
        // Bytes are converted to whole megabytes by truncation, so 3221225472 bytes prints as
        // 3072.
        sb2.append((int) (((double) memoryInfo.totalMem) / 1048576.0d));
        sb2.append(" MB");
        sb2.append(PATH_SEPARATOR);
        sb2.append("System Free  Memory          : ");
        sb2.append((int) (((double) memoryInfo.availMem) / 1048576.0d));
        sb2.append(" MB");
        sb2.append(PATH_SEPARATOR);
        sb2.append("System Running in Low Memory : ");
        sb2.append(memoryInfo.lowMemory);
        sb2.append(PATH_SEPARATOR);
        sb2.append("System Low Memory ThreadHold : ");
        sb2.append((int) (((double) memoryInfo.threshold) / 1048576.0d));
        sb2.append(" MB");
        sb2.append(PATH_SEPARATOR);
        sb2.append(PATH_SEPARATOR);
        sb.append(sb2);
        int myPid = Process.myPid();
        // Only this process's pid is requested; the loop still sums over every returned entry.
        Debug.MemoryInfo[] processMemoryInfo = activityManager.getProcessMemoryInfo(new int[]{myPid});
        if (processMemoryInfo == null) {
            StringBuilder sb3 = new StringBuilder(16);
            sb3.append("memory information is null ");
            sb3.append(PATH_SEPARATOR);
            sb.append(sb3);
            return sb.toString();
        }
        int javaMb = 0;
        int nativeMb = 0;
        int graphicsMb = 0;
        int stackMb = 0;
        int codeMb = 0;
        int otherMb = 0;
        for (Debug.MemoryInfo processInfo : processMemoryInfo) {
            javaMb += getMemoryStatMb(processInfo, "summary.java-heap");
            nativeMb += getMemoryStatMb(processInfo, "summary.native-heap");
            graphicsMb += getMemoryStatMb(processInfo, "summary.graphics");
            stackMb += getMemoryStatMb(processInfo, "summary.stack");
            codeMb += getMemoryStatMb(processInfo, "summary.code");
            // The "Other" figure is the "summary.system" statistic.
            otherMb += getMemoryStatMb(processInfo, "summary.system");
        }
        sb.append("Process(");
        sb.append(myPid);
        sb.append(") ");
        sb.append(PATH_SEPARATOR);
        // Process.getStartElapsedRealtime exists only from API 24, so older devices omit that
        // line.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            sb.append("getStartElapsedRealtime(");
            sb.append(Process.getStartElapsedRealtime());
            sb.append(") ");
            sb.append(PATH_SEPARATOR);
        }
        // Total is the sum of the six already truncated category values, so it can be a few MB
        // below the truncated sum of the raw figures.
        int totalMb = javaMb + nativeMb + graphicsMb + stackMb + codeMb + otherMb;
        sb.append("Total    : ");
        sb.append(totalMb);
        sb.append(" MB");
        sb.append(PATH_SEPARATOR);
        sb.append("Java     : ");
        sb.append(javaMb);
        sb.append(" MB");
        sb.append(PATH_SEPARATOR);
        sb.append("Native   : ");
        sb.append(nativeMb);
        sb.append(" MB");
        sb.append(PATH_SEPARATOR);
        sb.append("Graphics : ");
        sb.append(graphicsMb);
        sb.append(" MB");
        sb.append(PATH_SEPARATOR);
        sb.append("Stack    : ");
        sb.append(stackMb);
        sb.append(" MB");
        sb.append(PATH_SEPARATOR);
        sb.append("Code     : ");
        sb.append(codeMb);
        sb.append(" MB");
        sb.append(PATH_SEPARATOR);
        sb.append("Other    : ");
        sb.append(otherMb);
        sb.append(" MB");
        sb.append(PATH_SEPARATOR);
        return sb.toString();
    }

    /**
     * Builds a header with the pid, process name, uid and current thread name, then one line per
     * live thread followed by each of its non-null frames.
     */
    static String getThreadDump() {
        StringBuilder sb = new StringBuilder(16);
        sb.append(PATH_SEPARATOR);
        sb.append("PID (");
        sb.append(Process.myPid());
        sb.append(") :");
        sb.append(PATH_SEPARATOR);
        sb.append("ProcessName (");
        sb.append(BaseUtil2.getProcessName());
        sb.append(") :");
        sb.append(PATH_SEPARATOR);
        sb.append("UID (");
        sb.append(Process.myUid());
        sb.append(") :");
        sb.append(PATH_SEPARATOR);
        sb.append("ThreadName ");
        sb.append(CommonUtils3.getThreadName());
        sb.append(":");
        sb.append(PATH_SEPARATOR);
        Map<Thread, StackTraceElement[]> allStackTraces = Thread.getAllStackTraces();
        sb.append("DALVIK THREADS (");
        sb.append(allStackTraces.size());
        sb.append(") :");
        sb.append(PATH_SEPARATOR);
        // A thread without a group (a thread that has died) is shown as "TERMINATED".
        String str = "TERMINATED";
        for (Map.Entry<Thread, StackTraceElement[]> entry : allStackTraces.entrySet()) {
            // Entries with a null thread or a null frame array are skipped but still counted in
            // the header total.
            if (!(entry == null || entry.getKey() == null || entry.getValue() == null)) {
                Thread thread = entry.getKey();
                StackTraceElement[] stackTraceElementArr = entry.getValue();
                ThreadGroup threadGroup = thread.getThreadGroup();
                if (threadGroup != null) {
                    str = threadGroup.getName();
                } else {
                    str = "TERMINATED";
                }
                sb.append("----\"");
                sb.append(thread.getName());
                sb.append("\"");
                sb.append(" prio=");
                sb.append(thread.getPriority());
                sb.append(" tid=");
                sb.append(thread.getId());
                sb.append(" group=");
                sb.append(str);
                sb.append(" ");
                sb.append(thread.getState());
                sb.append(PATH_SEPARATOR);
                for (StackTraceElement stackTraceElement : stackTraceElementArr) {
                    if (stackTraceElement != null) {
                        sb.append("-------- ");
                        sb.append(stackTraceElement.toString());
                        sb.append(PATH_SEPARATOR);
                    }
                }
                sb.append(PATH_SEPARATOR);
            }
        }
        sb.append(PATH_SEPARATOR);
        return sb.toString();
    }

    /**
     * Returns 0 for a null info, for devices before API 23 (where getMemoryStat is unavailable),
     * and for an empty or unparsable value. Otherwise it converts the kilobyte figure to megabytes
     * by truncation: "5120" gives 5 and "1023" gives 0.
     */
    private static int getMemoryStatMb(Debug.MemoryInfo memoryInfo, String str) {
        String memoryStat;
        int i = 0;
        if (memoryInfo == null) {
            return 0;
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            memoryStat = memoryInfo.getMemoryStat(str);
        } else {
            memoryStat = "";
        }
        if (TextUtils.isEmpty(memoryStat)) {
            return 0;
        }
        try {
            i = Integer.parseInt(memoryStat);
        } catch (NumberFormatException e) {
            Logger6.warn(true, TAG, "getMemoryStat parseInt NumberFormatException", memoryStat);
        }
        return (int) (((double) i) / 1024.0d);
    }

    /**
     * Log.getStackTraceString returns "" for a chain containing UnknownHostException; in that case
     * the text is rebuilt by hand as the exception name, ":", the message, and one line per frame
     * indented four spaces.
     */
    static String getStackTraceText(Throwable th) {
        String stackTraceString = Log.getStackTraceString(th);
        if (!TextUtils.isEmpty(stackTraceString)) {
            return stackTraceString;
        }
        StringBuilder sb = new StringBuilder(2048);
        sb.append(getExceptionName(th));
        sb.append(":");
        sb.append(th.getMessage());
        sb.append(LogFiles.NEW_LINE);
        for (StackTraceElement stackTraceElement : th.getStackTrace()) {
            if (stackTraceElement != null) {
                sb.append("    ");
                sb.append(stackTraceElement.toString());
                sb.append(LogFiles.NEW_LINE);
            }
        }
        return sb.toString();
    }

    public static void initApiCompat() {
        // The log cleanup and upload retry run only from API 26.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            LogCleaner.getInstance();
            LogCleaner.retryUploadIfNeeded();
        }
    }

    /**
     * Does nothing unless both key and value are non-empty. commit writes synchronously;
     * loadPluginData reads back the keys "launcherPlugin" and "voIpPlugin".
     */
    public static void savePluginData(String str, String str2) {
        if (!TextUtils.isEmpty(str) && !TextUtils.isEmpty(str2)) {
            SharedPreferences sharedPreferences = BaseUtil2.getAppContext().getSharedPreferences("plugin_data", 0);
            if (sharedPreferences == null) {
                return;
            }
            SharedPreferences.Editor edit = sharedPreferences.edit();
            if (edit != null) {
                edit.putString(str, str2);
                edit.commit();
            }
        }
    }

    /**
     * A record is replaced only when its stored string is non-empty, so a missing key leaves the
     * previously loaded record in place.
     */
    static void loadPluginData() {
        SharedPreferences sharedPreferences = BaseUtil2.getAppContext().getSharedPreferences("plugin_data", 0);
        String str = "";
        if (sharedPreferences == null) {
            return;
        }
        String string = sharedPreferences.getString("launcherPlugin", str);
        String string2 = sharedPreferences.getString("voIpPlugin", str);
        if (!TextUtils.isEmpty(string)) {
            launcherPluginInfo = JsonUtil2.parseObject(string);
        }
        if (!TextUtils.isEmpty(string2)) {
            voIpPluginInfo = JsonUtil2.parseObject(string2);
        }
    }

    // rethrows a checked throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Erasure makes the cast unchecked at run time, so any throwable is rethrown as is; the
        // RuntimeException return type lets callers write "throw sneakyThrow(e)".
        throw (T) thrown;
    }
}
