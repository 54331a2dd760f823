package cafebabe;

import android.content.Context;

import androidx.annotation.NonNull;

import com.huawei.bi.collector.CollectorEngine;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Singleton that forwards BI events to AnalyticsUtil. Events go out only while the engine has
 * reporting enabled and a report instance.
 */
public final class BiEventReporter3 {

    /**
     * 上报打点信息
     *
     * @param eventId     打点事件
     * @param category    一级分类
     * @param eventParams 事件属性
     */
    public final void onEvent(String eventId, int category, Map<String, String> eventParams) {
        // A null event id is dropped before anything is logged.
        if (eventId == null) {
            return;
        }
        DeviceUtils2.logInfo("onEventHappened bi = " + eventId);
        CollectorEngine engine = this.engine;
        if (engine == null || !engine.reportEnabled || engine.reporter == null) {
            return ;
        }
        EventParams param = new EventParams(category, eventParams);
        // Common params go in first, event params may overwrite matching keys, and report time is
        // put last, so it always wins.
        LinkedHashMap<String, String> params = engine.buildCommonParams();
        params.putAll(param.toMap());
        params.put("key_report_time", DeviceUtils2.getCurrentTime());
        AnalyticsHelper.onEvent(eventId, params);
    }

    /**
     * 上报打点信息
     *
     * @param eventId   打点事件
     * @param eventData 完整的事件属性
     */
    public final void onEventWithMap(String eventId, LinkedHashMap<String, String> eventData) {
        // The given map is sent unchanged, without common params or report time.
        CollectorEngine engine = this.engine;
        if (engine == null || !engine.reportEnabled || engine.reporter == null) {
            return ;
        }
        AnalyticsHelper.onReport(1, eventId, eventData);
    }

    /**
     * 开始时缓存事件，结束时计算时长并上报
     *
     * @param eventId      打点事件
     * @param attachment   事件的属性
     * @param startOrFinal 是否为结束事件  false 为开始事件，true 为结束事件
     */
    public final void onEventDuration(String eventId, Map<String, String> attachment, boolean startOrFinal) {
        CollectorEngine engine = this.engine;
        if (engine == null) {
            return;
        }
        // A start event stores its params under eventId. A second start with the same id replaces
        // the first, and the map is created on first use.
        if (!startOrFinal) {
            if (engine.reportEnabled && engine.reporter != null) {
                if (engine.eventParams == null) {
                    engine.eventParams = new ConcurrentHashMap<>(10);
                }
                EventParams param = new EventParams(1, attachment);
                engine.eventParams.put(eventId, param);
            }
            return ;
        }
        // A finish with no matching start is ignored.
        if (!engine.reportEnabled || engine.reporter == null || engine.eventParams == null
                || !engine.eventParams.containsKey(eventId)) {
            return ;
        }
        EventParams param = engine.eventParams.remove(eventId);
        if (param == null) {
            return;
        }
        param.onEventResult(1);
        param.onEventAttChange(attachment);
        param.extraMap = null;
        param.endTime = DeviceUtils2.getTimestamp();
        // Duration is endTime minus the stored startTime in milliseconds, e.g. start 1000 and end
        // 3500 give 2500.
        param.mDuration = param.endTime - param.startTime;
        LinkedHashMap<String, String> params = engine.buildCommonParams();
        params.putAll(param.toMap());
        params.put("key_report_time", DeviceUtils2.getCurrentTime());
        AnalyticsHelper.onEvent(eventId, params);
    }

    public static boolean isInitialized() {
        return initialized;
    }

    /**
     * @param context 上下文
     */
    private BiEventReporter3(@NonNull Context context) {
        // Only the application context is kept, so the singleton does not hold a shorter-lived
        // context.
        mContext = context.getApplicationContext();
        engine = new CollectorEngine(mContext);
        eventCache = new FaultEvent();
    }

    /**
     * The context is used only on the first call; later calls ignore it.
     */
    public static BiEventReporter3 getInstance(Context context) {
        if (instance == null) {
            synchronized (LOCK) {
                if (instance == null) {
                    instance = new BiEventReporter3(context);
                }
            }
        }
        return instance;
    }

    private static final Object LOCK = new Object();

    private static boolean initialized = false;

    private Context mContext = null;
    /**
     * engine
     */
    public CollectorEngine engine = null;
    public FaultEvent eventCache;
    private static volatile BiEventReporter3 instance = null;
    public boolean enabled = false;
}
