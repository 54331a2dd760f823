/*
 * Posts one prepared analytics payload and, on failure, hands its events to EventCacheTask so they
 * are stored again. run builds request headers from app config, SDK constants, the device model,
 * service tag and request id, then adds the per-item headers registered for this tag and action.
 */
package cafebabe;

import android.os.Build;
import android.text.TextUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.RejectedExecutionException;

/**
 * StatReportUploader
 */
public final class StatReportUploader implements RunnableTask {
    private String requestId;
    private byte[] body;
    private String url;
    private String serviceTag;
    private List<EventData> events;
    private String action;

    public StatReportUploader(byte[] body, String url, String serviceTag, String action, String requestId,
        List<EventData> list) {
        // The body is cloned so later changes to the caller's array do not alter the payload; the
        // event list reference is stored as given.
        this.body = body.clone();
        this.url = url;
        this.serviceTag = serviceTag;
        this.action = action;
        this.requestId = requestId;
        this.events = list;
    }

    @Override
    public final void run() {
        StubUtils.onStop();
        final String tag = this.serviceTag;
        final String eventAction = this.action;
        final String reqId = this.requestId;
        final HashMap hashMap = new HashMap();
        DeviceCache config = ComponentRegistry.getInstance().config;
        // App-Id uses the override when it is non-empty, otherwise the default app id.
        hashMap.put("App-Id", TextUtils.isEmpty(config.appIdOverride) ? config.defaultAppId : config.appIdOverride);
        hashMap.put("App-Ver", ComponentRegistry.getInstance().config.appVersion);
        hashMap.put("Sdk-Name", "hianalytics");
        hashMap.put("Sdk-Ver", "2.2.0.303");
        hashMap.put("Device-Type", Build.MODEL);
        hashMap.put("servicetag", tag);
        StubUtils.onStart();
        hashMap.put("Request-Id", reqId);
        Map<String, String> map = null;
        DeviceItem4 item = DeviceItemRegistry.getDeviceItem(tag, eventAction);
        if (item != null) {
            map = item.headers;
        }
        // Per-item headers are added last, so any with the same name replace the defaults set
        // above.
        if (map != null) {
            hashMap.putAll(map);
        }
        // Only status 200 counts as success; any other code, including other 2xx codes, sends the
        // events to the cache task.
        int statusCode = HttpPostClient.postBytes(this.url, this.body, hashMap, "POST").statusCode;
        if (statusCode != 200) {
            // Events from a failed post go to a cache task on the normal pool. If the pool rejects
            // that task, it runs on this thread instead.
            EventCacheTask cacheTask = new EventCacheTask(this.events, this.serviceTag, this.requestId, this.action);
            TaskExecutor6 instance =
                TaskExecutor6.getNormalInstance();
            try {
                instance.threadPool.execute(new TaskExecutor6.SafeRunnable(cacheTask));
            } catch (RejectedExecutionException unused) {
                StubUtils.onFailure();
                new TaskExecutor6.SafeRunnable(cacheTask).run();
            }
        } else {
            StubUtils.onStart();
        }
    }
}
