/*
 * Gathers per-request measurements in static ConcurrentHashMaps keyed by request id. On
 * reportRequest it turns them into one DeviceControlEvent, sends that event to BiEventReporter3 as
 * the dcevent parameter and to EventLogger, and then clears the id. saveRequest fills device,
 * router, control type, service and extra data from a DeviceControlInfo. The mark methods stamp
 * start, end, ack and report times, and the setters store flags, codes, delays and retries. Router
 * type and version are held under fixed keys and copied per request by saveRequest, so they must
 * be set before it runs. Many steps first call fuzzyData on the id by reflection.
 */
package cafebabe;

import android.content.Context;
import android.text.TextUtils;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * 请求数据上报
 *
 */
public class RequestReporter {
    private static final String TAG = RequestReporter.class.getSimpleName();
    private static Map<String, Long> startTimes = new ConcurrentHashMap<>(8); // 请求开始时间
    private static Map<String, Long> endTimes = new ConcurrentHashMap<>(8); // 请求结束时间
    private static Map<String, Long> ackTimes = new ConcurrentHashMap<>(8); // 确认时间
    private static Map<String, Long> requestTimes = new ConcurrentHashMap<>(8); // 上报时间
    private static Map<String, String> deviceTypeIds = new ConcurrentHashMap<>(8); // 设备类型Id
    private static Map<String, String> deviceIds = new ConcurrentHashMap<>(8);
    private static Map<String, Integer> hitFlags = new ConcurrentHashMap<>(8); // 命中标记
    private static Map<String, Integer> statusCodes = new ConcurrentHashMap<>(8); // 状态码
    private static Map<String, Integer> failFlags = new ConcurrentHashMap<>(8); // 失败标记
    private static Map<String, String> errorCodes = new ConcurrentHashMap<>(8); // 错误码
    /**
     * Besides per-request copies, this map holds the value from setRouterTypeId under the key
     * routertypeid.
     */
    private static Map<String, String> routerTypeIds = new ConcurrentHashMap<>(8); // 路由器类型
    /**
     * Same layout as routerTypeIds, with the global value under the key routerswv.
     */
    private static Map<String, String> routerSwvs = new ConcurrentHashMap<>(8); // 路由器版本
    private static Map<String, Integer> controlTypes = new ConcurrentHashMap<>(8); // 控制设备类型
    private static Map<String, String> serviceIds = new ConcurrentHashMap<>(8);
    private static Map<String, Map<String, ? extends Object>> extraParams = new ConcurrentHashMap<>(8); // 额外参数
    /**
     * Filled by setControlType and reported as deviceControlType; it defaults to 0 where most
     * other integer fields default to -1.
     */
    private static Map<String, Integer> extraCodes = new ConcurrentHashMap<>(8);
    private static Map<String, Integer> deviceDelays = new ConcurrentHashMap<>(8); // 设备处理时延
    private static Map<String, Integer> retryCounts = new ConcurrentHashMap<>(8); // 重试次数
    // 是否已标记请求开始
    private static boolean enabled = false;

    private RequestReporter() {
    }

    /**
     * 标记请求开始
     *
     * @param requestId 请求ID
     */
    public static void markStart(final String requestId) {
        if (requestId == null) {
            return;
        }

        // One flag serves all requests: any markStart sets it and any clearRequest resets it.
        // While it is set, several methods call fuzzyData and markAck keeps the first ack time.
        enabled = true;
        fuzzyData(requestId);
        startTimes.containsKey(requestId);
        // A repeated markStart replaces the earlier start time.
        startTimes.put(requestId, System.currentTimeMillis());
    }

    /**
     * 标记请求结束
     *
     * @param requestId 请求ID
     */
    public static void markEnd(final String requestId) {
        if (requestId == null) {
            return;
        }

        fuzzyData(requestId);
        endTimes.containsKey(requestId);
        // A repeated markEnd replaces the earlier end time, which changes requestCost.
        endTimes.put(requestId, System.currentTimeMillis());
    }

    /**
     * 标记确认到达时间
     *
     * @param requestId 请求ID
     */
    public static void markAck(final String requestId) {
        if (requestId == null) {
            return;
        }

        // The first ack time is kept while enabled is set or this request has a start mark.
        // Otherwise each call overwrites it.
        if (enabled || startTimes.containsKey(requestId)) {
            if (ackTimes.containsKey(requestId)) {
                return;
            }
            fuzzyData(requestId);
        }
        ackTimes.put(requestId, System.currentTimeMillis());
    }

    /**
     * 上报请求
     *
     * @param requestId 请求ID
     */
    public static void reportRequest(final String requestId) {
        if (requestId == null) {
            return;
        }

        if (enabled) {
            fuzzyData(requestId);
            requestTimes.containsKey(requestId);
        }
        // Stamped before the checks below, so an abandoned report leaves this time stored until
        // clearRequest runs.
        requestTimes.put(requestId, System.currentTimeMillis());
        if (TextUtils.isEmpty(requestId)) {
            return;
        }
        // Device type and device id are stored only by saveRequest. If either is missing or empty,
        // the method returns with nothing sent or cleared.
        String deviceTypeId = getDeviceTypeId(requestId);
        if (TextUtils.isEmpty(deviceTypeId)) {
            return;
        }
        String deviceId = getDeviceId(requestId);
        if (TextUtils.isEmpty(deviceId)) {
            return;
        }
        // Fields not recorded for the id mostly default to -1, or to "" for strings. The device id
        // is stored as returned by fuzzyData, and the request id as given.
        DeviceControlEvent statisticsEvent = new DeviceControlEvent();
        // 请求Id
        statisticsEvent.mRequestId = requestId;
        // 设备类型Id
        statisticsEvent.mDeviceTypeId = deviceTypeId;
        // 设备Id
        statisticsEvent.mDeviceId = fuzzyData(deviceId);
        // 命中标记
        statisticsEvent.resendFlag = hitFlags.containsKey(requestId) ? hitFlags.get(requestId) : -1;
        // 状态码
        statisticsEvent.responseRevFlag = statusCodes.containsKey(requestId) ? statusCodes.get(requestId) : -1;
        // 失败标记
        statisticsEvent.responseResendFlag = failFlags.containsKey(requestId) ? failFlags.get(requestId) : -1;
        // 错误码
        statisticsEvent.mErrorCode = errorCodes.containsKey(requestId) ? errorCodes.get(requestId) : "";

        // 请求开始到请求结束的耗时
        int requestCost = -1;
        // End minus start when both exist, else now minus start, else -1. Start 1000 and end 1400
        // give 400; with no end and now at 1900, the result is 900.
        if (startTimes.containsKey(requestId)) {
            Long endTime = endTimes.get(requestId);
            Long startTime = startTimes.get(requestId);
            if (endTime != null && startTime != null) {
                requestCost = (int) (endTime - startTime);
            } else if (startTime != null) {
                requestCost = (int) (System.currentTimeMillis() - startTime);
            }
        }
        statisticsEvent.requestResendDelay = requestCost;
        // 确认到上报的耗时
        int ackCost = -1;
        // Report time minus ack time: ack 2000 and report 2600 give 600. The report time was
        // stamped above, so the second branch runs only if another thread cleared it in the
        // meantime.
        if (ackTimes.containsKey(requestId)) {
            Long startTime = requestTimes.get(requestId);
            Long endTime = ackTimes.get(requestId);
            if (startTime != null && endTime != null) {
                ackCost = (int) (startTime - endTime);
            } else if (endTime != null) {
                ackCost = (int) (System.currentTimeMillis() - endTime);
            }
        }
        statisticsEvent.responseResendDelay = ackCost;
        // 请求开始到上报的耗时
        int totalCost = -1;
        // Report time minus start time; for example, start 1000 and report 2600 give 1600.
        if (startTimes.containsKey(requestId)) {
            Long destroyTime = requestTimes.get(requestId);
            Long startTime = startTimes.get(requestId);
            if (destroyTime != null && startTime != null) {
                totalCost = (int) (destroyTime - startTime);
            } else if (startTime != null) {
                totalCost = (int) (System.currentTimeMillis() - startTime);
            }
            // 大于1分钟则清除数据并置为-1
            if (totalCost > 60000) {
                // Over 60000 ms, every entry for the id is removed here and -1 is sent. Fields
                // copied into the event before this point keep their values, while router type,
                // version and the fields read below come back as defaults.
                clearRequest(requestId);
                totalCost = -1;
            }
        }
        statisticsEvent.endToEndDelay = totalCost;
        // 路由器设备类型Id
        statisticsEvent.routerTypeId = routerTypeIds.containsKey(requestId) ? routerTypeIds.get(requestId) : "";
        // 路由器版本号
        String swv = "";
        if (requestId != null && routerSwvs.containsKey(requestId)) {
            swv = routerSwvs.get(requestId);
        }
        statisticsEvent.routerSoftwareVersion = swv;
        // 设备控制类型
        statisticsEvent.mControlType = controlTypes.containsKey(requestId) ? controlTypes.get(requestId) : -1;
        statisticsEvent.deviceControlType = extraCodes.containsKey(requestId) ? extraCodes.get(requestId) : 0;
        // 设备处理时延耗时
        statisticsEvent.mDeviceDelay = deviceDelays.containsKey(requestId)
                ? deviceDelays.get(requestId) : -1;
        statisticsEvent.mRetryCount = retryCounts.containsKey(requestId) ? retryCounts.get(requestId) : -1;

        // Sent to the cloud first, then to EventLogger, and only then cleared, which also resets
        // enabled.
        reportToCloud(statisticsEvent);

        EventLogger.recordEventData(statisticsEvent);

        // 数据上报完成之后清除数据
        clearRequest(requestId);
    }

    /**
     * 获取请求的设备类型Id
     *
     * @param requestId 请求ID
     * @return 设备类型Id
     */
    public static String getDeviceTypeId(final String requestId) {
        // Returns "" for a null or unknown id, which reportRequest tests with TextUtils.isEmpty.
        if (requestId == null) {
            return "";
        } else if (deviceTypeIds.containsKey(requestId)) {
            return deviceTypeIds.get(requestId);
        } else {
            return "";
        }
    }

    /**
     * 获取设备Id
     *
     * @param requestId 请求ID
     * @return 设备Id
     */
    public static String getDeviceId(final String requestId) {
        if (requestId == null) {
            return "";
        } else if (deviceIds.containsKey(requestId)) {
            return deviceIds.get(requestId);
        } else {
            return "";
        }
    }

    /**
     * 命中标记
     *
     * @param requestId 请求Id
     */
    public static void markHit(final String requestId) {
        if (requestId == null) {
            return;
        }

        if (enabled) {
            fuzzyData(requestId);
        }
        // Stored as 1; a request that was never marked reports -1.
        hitFlags.put(requestId, 1);
    }

    /**
     * 设置状态码
     *
     * @param requestId  请求Id
     * @param statusCode 状态码
     */
    public static void setStatusCode(final String requestId, int statusCode) {
        if (requestId == null) {
            return;
        }

        if (enabled) {
            fuzzyData(requestId);
        }
        // Each call replaces the earlier status code.
        statusCodes.put(requestId, statusCode);
    }

    /**
     * 标记失败
     *
     * @param requestId 请求Id
     */
    public static void markFailed(final String requestId) {
        if (requestId == null) {
            return;
        }

        if (enabled) {
            fuzzyData(requestId);
        }
        failFlags.put(requestId, 1);
    }

    /**
     * 设置错误码
     *
     * @param requestId 请求Id
     * @param errorCode 错误码
     */
    public static void setErrorCode(final String requestId, final String errorCode) {
        if (requestId == null) {
            return;
        }

        if (enabled) {
            fuzzyData(requestId);
        }
        // fuzzyData has already run on the id, even when errorCode is null and nothing is stored.
        if (errorCode == null) {
            return;
        }
        errorCodes.put(requestId, errorCode);
    }

    /**
     * 设置路由器类型
     *
     * @param routerTypeId 路由器类型
     */
    public static void setRouterTypeId(final String routerTypeId) {
        if (routerTypeId == null) {
            return;
        }
        // Stored under a fixed key rather than a request id; each later saveRequest copies it
        // until a clearRequest removes it.
        routerTypeIds.put("routertypeid", routerTypeId);
    }

    /**
     * 设置路由器版本号
     *
     * @param routerSwv 路由器版本号
     */
    public static void setRouterSwv(final String routerSwv) {
        if (routerSwv == null) {
            return;
        }
        routerSwvs.put("routerswv", routerSwv);
    }

    /**
     * Removes the id from every map and resets enabled for all requests.
     */
    private static void clearRequest(String requestId) {
        startTimes.remove(requestId);
        endTimes.remove(requestId);
        ackTimes.remove(requestId);
        requestTimes.remove(requestId);
        deviceTypeIds.remove(requestId);
        deviceIds.remove(requestId);
        hitFlags.remove(requestId);
        statusCodes.remove(requestId);
        failFlags.remove(requestId);
        errorCodes.remove(requestId);
        // The global router entries are removed only when this id holds a copy. saveRequest makes
        // that copy, so clearing a saved request also drops the global type and version until they
        // are set again.
        if (routerTypeIds.containsKey(requestId)) {
            routerTypeIds.remove(requestId);
            routerTypeIds.remove("routertypeid");
        }
        if (routerSwvs.containsKey(requestId)) {
            routerSwvs.remove(requestId);
            routerSwvs.remove("routerswv");
        }
        controlTypes.remove(requestId);
        serviceIds.remove(requestId);
        extraParams.remove(requestId);
        extraCodes.remove(requestId);
        deviceDelays.remove(requestId);
        retryCounts.remove(requestId);
        enabled = false;
    }

    /**
     * 设备处理时延耗时
     *
     * @param requestId 请求Id
     * @param time      时延
     */
    public static void setDeviceDelay(final String requestId, int time) {
        if (requestId == null) {
            return;
        }
        deviceDelays.put(requestId, time);
    }

    /**
     * Records the device-reported control type of a reply, reported as "devicectltype"
     * (homeservice RemoteService, MQTT replies).
     */
    public static void setControlType(String requestId, int type) {
        if (requestId == null) {
            return;
        }
        // Goes into extraCodes; controlTypes is filled from DeviceControlInfo.mControlType in
        // saveRequest.
        extraCodes.put(requestId, type);
    }

    /**
     * 重试次数
     *
     * @param requestId 请求Id
     * @param time      重试次数
     */
    public static void setRetryCount(String requestId, int time) {
        if (requestId == null) {
            return;
        }
        retryCounts.put(requestId, time);
    }

    /**
     * 上报统计事件
     *
     * @param statisticsEvent Statistics事件对象
     */
    public static void reportToCloud(StatisticsEvent statisticsEvent) {
        // Without an application context, the event is dropped after a log line.
        Context context = BaseUtil2.getAppContext();
        if (context == null) {
            Logger6.printLog(true, TAG, "reportToCloud params is null");
            return;
        }
        LinkedHashMap<String, String> params = new LinkedHashMap<>(8);
        String content = statisticsEvent.getContent();
        // With null content the event is still sent, with an empty parameter map.
        if (content != null) {
            params.put("dcevent", content);
        }
        // 调用上报工具上报事件
        BiEventReporter3.getInstance(context).onEventWithMap("980000003", params);
    }

    /**
     * 保存请求参数
     *
     * @param controlInfo 控制信息
     */
    public static void saveRequest(DeviceControlInfo controlInfo) {
        // 获取请求ID
        final String requestId = controlInfo.mRequestId;
        if (requestId == null) {
            return;
        }
        // 保存设备类型Id
        String deviceTypeId = controlInfo.mDeviceTypeId;
        // The results of these fuzzyData calls are unused. If one throws, the fields saved before
        // it stay and the rest are skipped.
        fuzzyData(requestId);
        if (deviceTypeId != null) {
            deviceTypeIds.put(requestId, deviceTypeId);
        }
        // 保存设备Id
        String deviceId = controlInfo.mDeviceId;
        fuzzyData(requestId);
        if (deviceId != null) {
            deviceIds.put(requestId, deviceId);
        }
        // 保存路由器类型Id
        fuzzyData(requestId);
        // Copies the value set by setRouterTypeId, or "" when none is set.
        String routerTypeId = "";
        if (routerTypeIds.containsKey("routertypeid")) {
            routerTypeId = routerTypeIds.get("routertypeid");
        }
        if (routerTypeId != null) {
            routerTypeIds.put(requestId, routerTypeId);
        }
        // 保存路由器版本号
        fuzzyData(requestId);
        // Same copy for the router version set by setRouterSwv.
        String routerSwv = "";
        if (routerSwvs.containsKey("routerswv")) {
            routerSwv = routerSwvs.get("routerswv");
        }
        if (routerSwv != null) {
            routerSwvs.put(requestId, routerSwv);
        }
        // 保存控制设备类型
        int controlType = controlInfo.mControlType;
        fuzzyData(requestId);
        // Stored even when zero, since an int has no null case.
        controlTypes.put(requestId, controlType);
        // 保存服务Id
        String serviceId = controlInfo.mServiceId;
        fuzzyData(requestId);
        if (serviceId != null) {
            serviceIds.put(requestId, serviceId);
        }
        // 保存额外参数
        Map<String, ?> params = controlInfo.extras;
        fuzzyData(requestId);
        if (params != null) {
            extraParams.put(requestId, params);
        }
    }

    /**
     * 通过反射调用fuzzyData，异常时抛出其原因
     *
     * @param data 待处理数据
     * @return 处理结果
     */
    private static String fuzzyData(String data) {
        // Looks up a class through ClassResolver.resolve with fixed arguments and calls its static
        // fuzzyData(String) by reflection. On any failure, the cause is rethrown when there is
        // one, which unwraps the InvocationTargetException that Method.invoke uses for exceptions
        // from the target; otherwise the throwable itself is rethrown.
        try {
            Object[] args = {data};
            return (String) ((Class<?>) ClassResolver.resolve('\u96fb', 22, 11))
                    .getMethod("fuzzyData", String.class).invoke(null, args);
        } catch (Throwable e) {
            Throwable cause = e.getCause();
            if (cause != null) {
                throw sneakyThrow(cause);
            }
            throw sneakyThrow(e);
        }
    }

    /**
     * Rethrows any Throwable unchecked. The cast to T is erased at runtime, so checked exceptions
     * pass without a throws clause. The RuntimeException return type lets callers write throw
     * sneakyThrow(...) so the compiler sees the branch end.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
