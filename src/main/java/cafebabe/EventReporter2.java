/*
 * Process-wide event reporter. tryReport reads the product and event config, which defaults to
 * enabled. It then applies a 30 s throttle and calls submitReport. submitReport honours a
 * Wi-Fi-only switch and queues an EventReportTask on the normal TaskExecutor6 pool. recordEvent
 * queues a StatReportTask on the same pool without these checks. A rejected queue submission calls
 * StubUtils.onFailure instead of throwing.
 */
package cafebabe;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.RejectedExecutionException;

import org.json.JSONObject;

/**
 * 事件上报类
  */
public final class EventReporter2 {
    private static EventReporter2 instance;

    /**
     * One timestamp shared by all products and event types, so a report of one event holds back
     * every other event for 30 s.
     */
    private long lastReportTime = 0;

    /**
     * Public field read by the Wi-Fi check in submitReport; nothing in this class assigns it.
     */
    public Context context;

    /**
     * 缓存eventType和时间戳
     */
    private static Map<String, Long> requestTimestamps = new HashMap<>();

    /**
     * 检查上报开关和上报间隔后提交上报
     *
     * @param productId 产品标识
     * @param eventType 事件类型
     */
    public final void tryReport(String productId, String eventType) {
        boolean typeSwitch = true;
        // 1,对事件开关做判断，如果没有配置，开关默认为true
        DeviceItem4 item4 = EventConfigManager.getEventConfig(productId, eventType);
        if (item4 != null) {
            typeSwitch = item4.reportEnabled;
        }
        if (typeSwitch) {
            // 3,检查上次上报时间,避免重复上报
            long now = System.currentTimeMillis();
            // The check is strictly greater. If the last report was at 10,000 ms, a call at 40,000
            // ms gives a difference of 30,000, which fails and calls onFailure; a call at 40,001
            // ms passes.
            if (now - lastReportTime > 30000L) { // 限制单次上报,超过30秒才能进行一次
                StubUtils.onReport();
                // The time is stored before submitReport runs, so a report that the Wi-Fi rule
                // skips still starts the 30 s window.
                lastReportTime = now;
                submitReport(productId, eventType, ComponentRegistry.getInstance().config.sdkVersion);
            } else {
                StubUtils.onFailure();
            }
        } else {
            StubUtils.onSkipped();
        }
    }

    /**
     * 按需提交上报事件
     *
     * @param businessType    业务类型
     * @param deviceModel     设备模式
     * @param operationResult 操作结果
     * @param tempInfo        附加信息
     */
    public static void recordEvent(String businessType, int deviceModel, String operationResult, JSONObject tempInfo) {
        final long tempOperationTime = System.currentTimeMillis();
        // For deviceModel 2 the timestamp is passed through getTimeByPattern with the "yyyy-MM-dd"
        // pattern. Every other model uses the raw millisecond time.
        final StatReportTask statReportTask =
            new StatReportTask(operationResult, tempInfo, businessType,
                ReportTimeUtils.convertType(deviceModel), 2 != deviceModel
                ? tempOperationTime
                : ReportTimeUtils.getTimeByPattern("yyyy-MM-dd", tempOperationTime));
        TaskExecutor6 taskExecutor6 = TaskExecutor6.getNormalInstance();
        try {
            // The task runs wrapped in SafeRunnable; a rejected submission only calls onFailure.
            taskExecutor6.threadPool.execute(new TaskExecutor6.SafeRunnable(statReportTask));
        } catch (RejectedExecutionException unused) {
            StubUtils.onFailure();
        }
    }

    /**
     * 提交抽象事件
     *
     * @param productId   产品标识
     * @param eventType   事件类型
     * @param sdkVersion   SDK版本
     */
    public final void submitReport(String productId, String eventType, String sdkVersion) {
        // With no config entry wifiOnly stays false, so those events are sent on any network.
        boolean wifiSwitch = false;
        // 获取事件表到开关。
        DeviceItem4 item4 = EventConfigManager.getEventConfig(productId, eventType);
        if (item4 != null) {
            wifiSwitch = item4.wifiOnly;
        }
        // 开关要求仅WiFi上报时，非WiFi网络不上报。
        if (wifiSwitch) {
            // The constant is compared first, so a null network type counts as not Wi-Fi and the
            // event is skipped.
            if (!"WIFI".equals(DeviceUtils2.getNetworkType(context))) {
                StubUtils.onSkipped();
                return;
            }
        }
        EventReportTask eventReportTask = new EventReportTask(productId, eventType, sdkVersion);
        TaskExecutor6 taskExecutor6 = TaskExecutor6.getNormalInstance();
        try {
            taskExecutor6.threadPool.execute(new TaskExecutor6.SafeRunnable(eventReportTask));
        } catch (RejectedExecutionException unused) {
            StubUtils.onFailure();
        }
    }

    /**
     * 获取事件上报实例
     *
     * @return 事件上报实例
     */
    public static synchronized EventReporter2 getInstance() {
        // Created lazily under the class lock, so concurrent first calls get the same instance.
        if (instance == null) {
            instance = new EventReporter2();
        }
        return instance;
    }
}
