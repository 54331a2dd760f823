package cafebabe;

import android.content.Context;
import android.text.TextUtils;

import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.RejectedExecutionException;

/**
 * 事件上报任务 (EventReporter2.submitReport): posts the events StatReportTask cached in "stat_v2_1" for one tag
 * and type ("alltype": every configured tag) with StatReportUploader, which caches them again when the post fails.
 * The collect URL is ReportConfig.getCollectUrl (a setting, empty by default): then nothing is sent.
 */
public final class EventReportTask implements RunnableTask {
    private final String serviceTag;
    private final String eventType;
    private final String sdkVersion;

    public EventReportTask(String serviceTag, String eventType, String sdkVersion) {
        this.serviceTag = serviceTag;
        this.eventType = eventType;
        this.sdkVersion = sdkVersion;
    }

    @Override
    public final void run() {
        Context context = ComponentRegistry.getInstance().config.context;
        String url = ReportConfig.getCollectUrl(context);
        if (TextUtils.isEmpty(url)) {
            StubUtils.onSkipped();
            return;
        }
        Map<String, List<EventData>> events;
        if ("alltype".equals(this.eventType)) {
            events = EventCacheLoader.loadEvents(context, "stat_v2_1");
        } else {
            events = new HashMap<>();
            String key = EventKeys.buildCacheKey(this.serviceTag, this.eventType);
            EventCacheLoader.parseEventList(key, HmsSharedPrefs.getString(context, "stat_v2_1", key, ""), events);
        }
        if (events == null) {
            return;
        }
        for (Map.Entry<String, List<EventData>> entry : events.entrySet()) {
            String key = entry.getKey();
            String stored = HmsSharedPrefs.getString(context, "stat_v2_1", key, "");
            HmsSharedPrefs.remove(context, "stat_v2_1", key);
            int dash = key.lastIndexOf('-');
            String tag = dash < 0 ? key : key.substring(0, dash);
            String type = dash < 0 ? this.eventType : key.substring(dash + 1);
            StatReportUploader uploader = new StatReportUploader(stored.getBytes(StandardCharsets.UTF_8), url, tag,
                type, UUID.randomUUID().toString().replace("-", ""), entry.getValue());
            try {
                TaskExecutor6.getNormalInstance().threadPool.execute(new TaskExecutor6.SafeRunnable(uploader));
            } catch (RejectedExecutionException unused) {
                StubUtils.onFailure();
                new TaskExecutor6.SafeRunnable(uploader).run();
            }
        }
        StubUtils.onStop();
    }
}
