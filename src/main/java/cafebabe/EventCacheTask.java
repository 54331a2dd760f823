/*
 * Merges a batch of events into the encrypted event cache in the cached_v2_1 preferences file,
 * keyed by user and home, and then drops the matching backup entry. In the saved array the new
 * events come first, followed by the ones already cached.
 */
package cafebabe;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;

public final class EventCacheTask implements RunnableTask {
    private String eventType;
    private List<EventData> events;
    private String homeId;
    private String userId;

    @Override
    public final void run() {
        if (this.events == null || this.events.size() == 0) {
            StubUtils.onStop();
            return;
        }
        // The limit is twice cacheLimit times 1048576, so cacheLimit 5 passes 10485760. When the
        // file is over it, nothing is written and the backup entry stays.
        int i = ComponentRegistry.getInstance().config.cacheLimit * 2;
        if (PermissionUtils3.isPrefsFileOversize(ComponentRegistry.getInstance().config.context, "cached_v2_1", i * 1048576)) {
            StubUtils.onError();
            return;
        }
        String cacheKey = EventKeys.buildCacheKey(this.userId, this.homeId);
        Map<String, List<EventData>> hashMap = new HashMap<>();
        EventCacheLoader.parseEventList(cacheKey, HmsSharedPrefs.getString(ComponentRegistry.getInstance().config.context, "cached_v2_1", cacheKey, ""), hashMap);
        List<EventData> list = hashMap.get(cacheKey);
        // The cached events are appended to the list given to the constructor, so the caller's
        // list grows in place.
        if (!(list == null || list.size() == 0)) {
            this.events.addAll(list);
        }
        JSONArray jSONArray = new JSONArray();
        for (EventData eventData : this.events) {
            // An event that fails to encode is reported and left out, and the rest are still
            // saved.
            try {
                jSONArray.put(eventData.toEncryptedJson());
            } catch (JSONException unused) {
                StubUtils.onError();
            }
        }
        StubUtils.onStop();
        HmsSharedPrefs.putString(ComponentRegistry.getInstance().config.context, "cached_v2_1", cacheKey, jSONArray.toString());
        // The backup is removed only after the merged array is written. Its key adds the event
        // type to the user and home.
        String buildBackupKey = EventKeys.buildBackupKey(this.userId, this.homeId, this.eventType);
        HmsSharedPrefs.remove(ComponentRegistry.getInstance().config.context, "backup_event", new String[]{buildBackupKey});
    }

    /**
     * The arguments are, in order: events, user id, event type, home id.
     */
    public EventCacheTask(List<EventData> list, String str, String str2, String str3) {
        this.userId = str;
        this.eventType = str2;
        this.homeId = str3;
        this.events = list;
    }
}
