/*
 * Reads cached analytics events from a SharedPreferences file named from a type string and the
 * package name. It keeps only entries whose keys match the registered tags, then parses each kept
 * JSON string into an EventData list keyed by its preference key. loadEvents filters, parseAll
 * picks the string values, and parseEventList fills the shared result map. Each event's properties
 * string is replaced by the result of the chained call on the AnalyticsSession storage key, and
 * that session and key are created lazily on first use.
 */
package cafebabe;

import android.content.Context;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class EventCacheLoader {
    /**
     * Adds an entry under str only when json is a non-empty array. Empty text, an empty array or
     * invalid JSON leaves the map unchanged, and invalid JSON also calls StubUtils.onFailure.
     */
    public static void parseEventList(String str, String json, Map<String, List<EventData>> map) {
        List<EventData> list = new ArrayList<>(16);

        JSONArray jsonArray;
        try {
            if (TextUtils.isEmpty(json)) {
                return;
            }

            jsonArray = new JSONArray(json);

        } catch (JSONException e) {
            StubUtils.onFailure();
            return;
        }

        // 如果事件为空则不处理
        if (jsonArray.length() == 0) {
            return;
        }

        for (int i = 0; i < jsonArray.length(); i++) {
            EventData event = new EventData();
            // An element that cannot be read as an object is skipped. An object with missing
            // fields still yields an event holding optString's empty defaults, and a null object
            // yields an empty EventData.
            try {
                JSONObject jsonObject = jsonArray.getJSONObject(i);
                if (jsonObject != null) {
                    event.eventName = jsonObject.optString("event");
                    event.properties = jsonObject.optString("properties");
                    /// 获取单例
                    if (AnalyticsSession.instance == null) {
                        AnalyticsSession.createInstance();
                    }
                    AnalyticsSession session = AnalyticsSession.instance;
                    // The key is loaded once and cached on the session, so later events reuse it.
                    if (TextUtils.isEmpty(session.storageKey)) {
                        session.storageKey = session.loadStorageKey();
                    }
                    String key = session.storageKey;
                    event.properties = com.huawei.hianalytics.ab.bc.ab.bc.Іͻ()
                            .ı(com.huawei.hianalytics.ab.bc.ab.bc.ab.AES).ґ(key, event.properties);
                    event.eventType = jsonObject.optString("type");
                    event.eventTime = jsonObject.optString("eventtime");
                    event.eventSessionName = jsonObject.optString("event_session_name");
                    event.firstSessionEvent = jsonObject.optString("first_session_event");
                }
                list.add(event);
            } catch (JSONException e) {
                StubUtils.onFailure();
            }
        }
        map.put(str, list);
    }

    /**
     * Returns null for a null context. Example: with tags {a, _default_config_tag}, only the keys
     * a-oper, a-maint, a-diffprivacy and _default_config_tag survive. With no registered tags,
     * every entry is removed and an empty map is returned.
     */
    public static Map<String, List<EventData>> loadEvents(Context context, String str) {
        if (context == null) {
            return null;
        }

        String packageName = context.getPackageName();
        Map<String, ?> all = context.getSharedPreferences("hms_" + str + "_" + packageName, 0).getAll();

        Iterator<? extends Map.Entry<String, ?>> it = all.entrySet().iterator();

        ComponentRegistry.getInstance();
        Set<String> keys = ComponentRegistry.keys();
        HashSet<String> hashSet;

        if (keys == null || keys.size() == 0) {
            hashSet = new HashSet(0);
        } else {
            // Each tag adds three keys, so the set is sized at three times the tag count.
            hashSet = new HashSet(keys.size() * 3);
            /// 遍历所有标签，生成对应的存储键
            for (String tag : keys) {
                if (!"_default_config_tag".equals(tag)) {
                    StringBuilder sb = new StringBuilder();
                    sb.append(tag);
                    sb.append("-oper");
                    String operKey = sb.toString();
                    sb = new StringBuilder();
                    sb.append(tag);
                    sb.append("-maint");
                    String maintKey = sb.toString();
                    sb = new StringBuilder();
                    sb.append(tag);
                    sb.append("-diffprivacy");
                    String privacyKey = sb.toString();
                    hashSet.add(operKey);
                    hashSet.add(maintKey);
                    hashSet.add(privacyKey);
                } else {
                    hashSet.add("_default_config_tag");
                }
            }
        }

        /// 移除不在存储键集合中的条目
        while (it.hasNext()) {
            if (!hashSet.contains(it.next().getKey())) {
                it.remove();
            }
        }

        return parseAll(all);
    }

    /**
     * Non-string values are skipped, and keys whose JSON yields no events get no entry in the
     * result.
     */
    private static Map<String, List<EventData>> parseAll(Map<String, ?> map) {
        HashMap hashMap = new HashMap(16);
        for (Map.Entry<String, ?> next : map.entrySet()) {
            String str = next.getKey();
            if (next.getValue() instanceof String) {
                parseEventList(str, (String) next.getValue(), hashMap);
            }
        }
        return hashMap;
    }
}
