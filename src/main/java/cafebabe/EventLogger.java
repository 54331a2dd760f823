/*
 * Collects statistics events and plugin log lines in two in-memory buffers and writes them to log
 * files through LogHandler's handler. The public record and report methods return early unless
 * LogUploadController's enabled flag is set, and the report methods assemble a JSON event with
 * eventid, etype, happentime and a param object. Every path ends in appendLog, which adds the text
 * plus a newline under LOCK_OBJECT and schedules a write: at once for a "980000007" event or a
 * buffer of 128 KiB or more, otherwise after 6 seconds. A flush turns a buffer into a string, sets
 * it to null and hands the text to StatisticsFailureParser.writeFileNormalized.
 */
package cafebabe;

import android.text.TextUtils;

import com.alibaba.fastjson.JSONArray;
import com.huawei.smarthome.cust.CustCommUtil;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Locale;

import org.json.JSONObject;

public class EventLogger {
    /**
     * Guards both buffers; every append, insert, size check and flush runs inside it, including
     * the tasks that later run on the handler.
     */
    private static final Object LOCK_OBJECT = new Object();
    private static final String TAG = EventLogger.class.getSimpleName();
    /**
     * Null means no event text is pending; appendLog and prependLog create it on demand and a
     * flush that finds a log file sets it back to null.
     */
    private static volatile StringBuilder eventBuffer;
    /**
     * Same life cycle as eventBuffer, but for plugin text, which goes to its own log file.
     */
    private static volatile StringBuilder pluginBuffer;

    private EventLogger() {
    }

    /**
     * recordEvent and recordEventString do the same thing: queue the raw string as one event line
     * when upload is enabled.
     */
    public static void recordEvent(final String str) {
        if (!LogUploadController.getInstance().enabled) {
            return;
        }
        appendLog(str, "evt");
    }

    public static void recordEventString(final String str) {
        if (!LogUploadController.getInstance().enabled) {
            return;
        }
        appendLog(str, "evt");
    }

    public static void recordEventData(final StatisticsEvent content) {
        if (!LogUploadController.getInstance().enabled) {
            return;
        }
        // Only non-empty content is queued, so an event without content leaves the buffer
        // untouched.
        String eventData = content.getContent();
        if (!TextUtils.isEmpty(eventData)) {
            appendLog(eventData, "evt");
        }
    }

    public static void recordPluginLog(final String str) {
        if (!LogUploadController.getInstance().enabled) {
            return;
        }
        appendLog(str, "plugin");
    }

    public static void reportRouteTest(DeviceControlRecord deviceControlRecord) {
        if (!LogUploadController.getInstance().enabled) {
            return;
        }
        // A record whose isEnabled flag is false produces no event at all.
        if (deviceControlRecord.isEnabled) {
            HashMap event = new HashMap(10);
            event.put("eventid", "980000004");
            event.put("etype", "statics");
            // happentime is 17 digits, from year down to milliseconds, in the default time zone.
            event.put("happentime", new SimpleDateFormat("yyyyMMddHHmmssSSS", Locale.ENGLISH).format(Long.valueOf(System.currentTimeMillis())));
            HashMap params = new HashMap(10);
            // The rule id passes through fuzzyData before it is logged, and the key is left out
            // when the id is empty.
            if (!TextUtils.isEmpty(deviceControlRecord.mRuleId)) {
                params.put("ruleid", StatisticsFailureParser.fuzzyData(deviceControlRecord.mRuleId));
            }
            // Each deeper key is written only when the flag above it equals 1: resendFlag 0 yields
            // just reqresndflg, while every flag at 1 adds all keys down to rstresnddelay. Each
            // key takes the value of the field written next to it.
            params.put("reqresndflg", deviceControlRecord.resendFlag);
            if (deviceControlRecord.resendFlag == 1) {
                params.put("reqresnddelay", deviceControlRecord.requestResendDelay);
                params.put("resrevflg", deviceControlRecord.responseRevFlag);
                if (deviceControlRecord.responseRevFlag == 1) {
                    params.put("resresndflg", deviceControlRecord.responseResendFlag);
                    if (deviceControlRecord.responseResendFlag == 1) {
                        params.put("resresnddelay", deviceControlRecord.responseResendDelay);
                        params.put("e2edelay1", deviceControlRecord.priority);
                        params.put("rstrevflg", deviceControlRecord.retryCount);
                        if (deviceControlRecord.retryCount == 1) {
                            params.put("rstresndflg", deviceControlRecord.timeoutSeconds);
                            if (deviceControlRecord.timeoutSeconds == 1) {
                                params.put("rstresnddelay", deviceControlRecord.maxAttempts);
                            }
                        }
                    }
                }
            }
            // errcode is left out when empty or "0", so only non-zero codes appear.
            if (!TextUtils.isEmpty(deviceControlRecord.mErrorCode) && !TextUtils.equals(deviceControlRecord.mErrorCode, "0")) {
                params.put("errcode", deviceControlRecord.mErrorCode);
            }
            if (!TextUtils.isEmpty(deviceControlRecord.ruleType)) {
                // ruleType is parsed as a JSON array; when JsonUtil2 returns null the key is
                // skipped rather than written as plain text.
                JSONArray errorCodes = JsonUtil2.parseJsonArray(deviceControlRecord.ruleType);
                if (errorCodes != null) {
                    params.put("errcode_rst", errorCodes);
                }
            }
            params.put("e2edelay2", deviceControlRecord.retryInterval);
            if (!TextUtils.isEmpty(deviceControlRecord.routerTypeId)) {
                params.put("routertypeid", deviceControlRecord.routerTypeId);
            }
            if (!TextUtils.isEmpty(deviceControlRecord.routerSoftwareVersion)) {
                params.put("routerswv", deviceControlRecord.routerSoftwareVersion);
            }
            params.put("controltype", deviceControlRecord.mControlType);
            // The param map is nested as a JSONObject, so each event becomes one JSON object on
            // one line.
            event.put("param", new JSONObject(params));
            String eventJson = new JSONObject(event).toString();
            appendLog(eventJson, "evt");
        }
    }

    private static void appendLog(final String content, final String type) {
        synchronized (LOCK_OBJECT) {
            // Null content is dropped before anything else, so it neither creates a buffer nor
            // schedules a write.
            if (content == null) {
                return;
            }
            // A type other than "plugin" or "evt" appends nothing, but a task is still scheduled
            // below and that task flushes the event buffer.
            if (TextUtils.equals("plugin", type)) {
                if (pluginBuffer == null) {
                    pluginBuffer = new StringBuilder(1024);
                }
                // Content of 10485760 chars (10 MiB) or more is not appended, while the newline
                // after it still is.
                if (content.length() < 10485760) {
                    pluginBuffer.append(content);
                }
                if (LogFiles.NEW_LINE.length() < 10485760) {
                    pluginBuffer.append(LogFiles.NEW_LINE);
                }
            } else if (TextUtils.equals("evt", type)) {
                if (eventBuffer == null) {
                    eventBuffer = new StringBuilder(1024);
                }
                if (content.length() < 10485760) {
                    eventBuffer.append(content);
                }
                if (LogFiles.NEW_LINE.length() < 10485760) {
                    eventBuffer.append(LogFiles.NEW_LINE);
                }
            }
            // A write is immediate when the content contains "980000007" or the buffer has reached
            // 128 KiB; otherwise it waits 6000 ms.
            boolean flushNow = content.contains("980000007");
            if (isBufferFull(type)) {
                flushNow = true;
            }
            final LogHandler handler = LogHandler.getInstance();
            long nextRefreshMills = flushNow ? 0L : 6000L;
            // The task takes LOCK_OBJECT again when it runs, so it writes every line appended up
            // to that moment, not just this one.
            final LogHandler.Callback2 runnable = new LogHandler.Callback2() {
                @Override
                public final void execute() {
                    if (TextUtils.equals("plugin", type)) {
                        synchronized (EventLogger.LOCK_OBJECT) {
                            if (EventLogger.pluginBuffer != null) {
                                File logFile = StatisticsFailureParser.getLogFile("plugin");
                                String string = EventLogger.pluginBuffer.toString();
                                // With no log file the buffer is kept, and its text stays queued
                                // for the next flush.
                                if (logFile != null) {
                                    EventLogger.pluginBuffer = null;
                                    StatisticsFailureParser.writeFileNormalized(logFile, string);
                                }
                            }
                        }
                        return;
                    }
                    EventLogger.flushLogFileBufferLocked();
                }
            };
            // Immediate writes are posted straight to the handler. Delayed ones are stored in
            // handler.firstTask and signalled by empty message 0 after the delay, so a later call
            // replaces a task still waiting there.
            if (nextRefreshMills == 0) {
                handler.mHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        runnable.execute();
                    }
                });
            } else {
                handler.firstTask = runnable;
                handler.mHandler.sendEmptyMessageDelayed(0, nextRefreshMills);
            }
        }
    }

    /**
     * Compares the buffer of the given type with 131072 chars (128 KiB); any type other than
     * "plugin" checks eventBuffer, and a null buffer counts as not full.
     */
    private static boolean isBufferFull(String str) {
        synchronized (LOCK_OBJECT) {
            boolean z = true;
            if (TextUtils.equals("plugin", str)) {
                if (pluginBuffer != null) {
                    return pluginBuffer.length() >= 131072;
                }
                return false;
            }
            if (eventBuffer != null) {
                if (eventBuffer.length() < 131072) {
                    z = false;
                }
                return z;
            }
            return false;
        }
    }

    /**
     * Posts an immediate flush of the event buffer only, so plugin text waits for its own
     * scheduled write. The lock held here covers only the posting; the write takes the lock again
     * on the handler.
     */
    public static void scheduleFlush() {
        synchronized (LOCK_OBJECT) {
            LogHandler handler = LogHandler.getInstance();
            final LogHandler.Callback2 runnable = new LogHandler.Callback2() {
                @Override
                public final void execute() {
                    EventLogger.flushLogFileBufferLocked();
                }
            };
            handler.mHandler.post(new Runnable() {
                @Override
                public void run() {
                    runnable.execute();
                }
            });
        }
    }

    public static void reportDeviceUpgrade(DeviceControlRecord deviceControlRecord) {
        try {
            if (!LogUploadController.getInstance().enabled) {
                return;
            }
            if (!deviceControlRecord.isEnabled) {
                return;
            }
            String happenTime = new SimpleDateFormat("yyyyMMddHHmmssSSS", Locale.ENGLISH).format(Long.valueOf(System.currentTimeMillis()));
            HashMap map = new HashMap(10);
            map.put("eventid", "980000005");
            // A null uuid becomes "", so the key is always present.
            map.put("uuid", deviceControlRecord.mUuid != null ? deviceControlRecord.mUuid : "");
            map.put("etype", "statics");
            map.put("happentime", happenTime);
            // LinkedHashMap keeps the param keys in insertion order, both in the JSON line and in
            // the BI report.
            LinkedHashMap linkedHashMap = new LinkedHashMap(10);
            linkedHashMap.put("devtypeid", deviceControlRecord.mDeviceTypeId);
            String deviceId = deviceControlRecord.mDeviceId;
            Object fuzzedDeviceId;
            // The fuzzing helper is invoked reflectively; failures are rethrown as their underlying cause.
            try {
                // fuzzyHalfData is called statically, with a null receiver, on the class that
                // ClassResolver returns, and receives the raw device id.
                fuzzedDeviceId = ((Class) ClassResolver.resolve('\u96fb', 22, 11)).getMethod("fuzzyHalfData", String.class).invoke(null, deviceId);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            linkedHashMap.put("devid", fuzzedDeviceId);
            // The numeric upgrade result and failure reason are stored as strings.
            linkedHashMap.put("updateresult", String.valueOf(deviceControlRecord.updateResult));
            linkedHashMap.put("failedreason", String.valueOf(deviceControlRecord.failedReason));
            linkedHashMap.put("currdevfwv", deviceControlRecord.ruleVersion);
            linkedHashMap.put("targetdevfwv", deviceControlRecord.ruleName);
            // When BI is enabled or the reporter is already initialized, the same param map also
            // goes to the BI engine. The safe device id is set as the event cache's code first,
            // and reporting is skipped while the engine is null.
            if (CustCommUtil.isBiEnabled() || BiEventReporter3.isInitialized()) {
                BiEventReporter3 biEventReporter = BiEventReporter3.getInstance(AppContextHolder.getAppContext());
                String safeDeviceId = LogUtil3.getSafeDeviceId();
                biEventReporter.eventCache.code = safeDeviceId;
                if (biEventReporter.engine != null) {
                    biEventReporter.engine.reportEvent(linkedHashMap, biEventReporter.eventCache == null ? new FaultEvent() : biEventReporter.eventCache, "980000005");
                }
            }
            // The local log line is built whether or not the BI report was sent.
            map.put("param", new JSONObject(linkedHashMap));
            String eventJson = new JSONObject(map).toString();
            appendLog(eventJson, "evt");
        } catch (Throwable throwable) {
            // Any failure, including checked exceptions from the reflective call, leaves the
            // method unchanged and undeclared through sneakyThrow.
            throw sneakyThrow(throwable);
        }
    }

    /**
     * Puts content in front of any pending text with no newline and schedules no write, so callers
     * supply their own line break. Empty content or type is ignored, and any type other than
     * "plugin" goes to the event buffer.
     */
    public static void prependLog(final String content, final String type) {
        synchronized (LOCK_OBJECT) {
            if (!TextUtils.isEmpty(content) && !TextUtils.isEmpty(type)) {
                if (TextUtils.equals("plugin", type)) {
                    if (pluginBuffer == null) {
                        pluginBuffer = new StringBuilder(content);
                    } else {
                        pluginBuffer.insert(0, content);
                    }
                } else if (eventBuffer == null) {
                    eventBuffer = new StringBuilder(content);
                } else {
                    eventBuffer.insert(0, content);
                }
            }
        }
    }

    /**
     * Writes only the event buffer; if getLogFile returns null the text stays buffered. Java
     * monitors are reentrant, so callers that already hold LOCK_OBJECT can call it.
     */
    public static void flushLogFileBufferLocked() {
        synchronized (LOCK_OBJECT) {
            if (eventBuffer != null) {
                File logFile = StatisticsFailureParser.getLogFile("evt");
                String string = eventBuffer.toString();
                if (logFile != null) {
                    eventBuffer = null;
                    StatisticsFailureParser.writeFileNormalized(logFile, string);
                }
            }
        }
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The unchecked cast is erased, so the throwable is thrown as it is. The RuntimeException
        // return type only lets callers write "throw sneakyThrow(t)"; the method never returns.
        throw (T) thrown;
    }
}
