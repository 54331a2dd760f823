/*
 * Sends HiAnalytics events and page-duration reports after null checks, logging each payload
 * through DeviceAnalyticsUtil. getInstance initialises analytics once per process with
 * double-checked locking. The static report methods do not touch the instance, so initialisation
 * happens only when getInstance is first called. onEvent and the page methods check
 * DeviceAnalyticsUtil's reporting switch, but onReport does not.
 */
package cafebabe;

import android.app.Activity;
import android.content.Context;

import androidx.annotation.NonNull;

import com.huawei.hianalytics.v2.HiAnalytics;

import java.util.LinkedHashMap;

public final class AnalyticsHelper {
    /**
     * volatile so a thread that reads it outside the lock sees a fully constructed instance.
     */
    private static volatile AnalyticsHelper instance;
    private static final Object LOCK = new Object();

    private AnalyticsHelper(@NonNull Context context) {
        DeviceAnalyticsUtil.initAnalytics(context);
    }

    /**
     * 获取埋点工具实例
     *
     * @param context 上下文
     * @return AnalyticsHelper
     */
    public static AnalyticsHelper getInstance(@NonNull Context context) {
        // Contexts passed on later calls are ignored; only the first caller's context initialises
        // analytics.
        if (instance == null) {
            synchronized (LOCK) {
                if (instance == null) {
                    instance = new AnalyticsHelper(context);
                }
            }
        }
        return instance;
    }

    /**
     * 自定义事件的上报入口
     *
     * @param eventName      上报事件名
     * @param eventParamsMap 上报事件的参数Map
     */
    public static void onEvent(String eventName, LinkedHashMap<String, String> eventParamsMap) {
        // The event is dropped without notice when reporting is off or either argument is null;
        // otherwise it is sent with data type 0.
        if (!DeviceAnalyticsUtil.isReportEnabled() || eventName == null || eventParamsMap == null) {
            return;
        }
        DeviceAnalyticsUtil.logInfo("on event bi_key--> " + eventName + ", dataType-->" + 0 + ", sendEvent--> "
                + eventParamsMap.toString());
        HiAnalytics.onEvent(0, eventName, eventParamsMap);
    }

    /**
     * 自定义上报的入口
     *
     * @param dataType       数据类型
     * @param eventName      上报事件名
     * @param eventParamsMap 上报事件的参数Map
     */
    public static void onReport(int dataType, String eventName, LinkedHashMap<String, String> eventParamsMap) {
        // Unlike onEvent, the reporting switch is not checked here. After queuing the event,
        // HiAnalytics is asked to report at once.
        if (eventName == null || eventParamsMap == null) {
            return;
        }
        DeviceAnalyticsUtil.logInfo("on report bi_key--> " + eventName + ", dataType-->" + dataType + ", sendEvent--> "
                + eventParamsMap.toString());
        HiAnalytics.onEvent(dataType, eventName, eventParamsMap);
        HiAnalytics.onReport();
    }

    /**
     * 页面停留时长上报 - onResume
     *
     * @param activity       Activity
     * @param eventParamsMap 上报事件的参数Map
     */
    public static void onPageResume(Activity activity, LinkedHashMap<String, String> eventParamsMap) {
        if (activity == null) {
            return;
        }
        // The parameters are logged even when reporting is disabled; only the HiAnalytics call
        // below is behind the switch. onPagePause follows the same order.
        if (eventParamsMap != null) {
            DeviceAnalyticsUtil.logInfo("onResume " + activity.getClass().getSimpleName() + ", sendEvent--> "
                    + eventParamsMap.toString());
        }
        if (!DeviceAnalyticsUtil.isReportEnabled()) {
            return;
        }
        HiAnalytics.onResume(activity, eventParamsMap);
    }

    /**
     * 页面停留时长上报 - onPause
     *
     * @param activity       Activity
     * @param eventParamsMap 上报事件的参数map
     */
    public static void onPagePause(Activity activity, LinkedHashMap<String, String> eventParamsMap) {
        if (activity == null) {
            return;
        }
        if (eventParamsMap != null) {
            DeviceAnalyticsUtil.logInfo("onPause " + activity.getClass().getSimpleName() + ", sendEvent--> "
                    + eventParamsMap.toString());
        }
        if (!DeviceAnalyticsUtil.isReportEnabled()) {
            return;
        }
        HiAnalytics.onPause(activity, eventParamsMap);
    }
}
