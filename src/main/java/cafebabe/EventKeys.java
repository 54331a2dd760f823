package cafebabe;

/**
 * 事件缓存键
 */
public final class EventKeys {
    private EventKeys() {
    }

    /**
     * Cache key of one tag and event type (EventCacheTask): "tag-type", the default tag under its own name,
     * the same keys EventCacheLoader.loadEvents and UpgradeDataManager.reportUpgradeData keep.
     */
    public static String buildCacheKey(String tag, String type) {
        if ("_default_config_tag".equals(tag)) {
            return tag;
        }
        return tag + "-" + type;
    }

    /**
     * Backup key of one upload (EventCacheTask): the cache key followed by the request id.
     */
    public static String buildBackupKey(String tag, String type, String requestId) {
        return buildCacheKey(tag, type) + "-" + requestId;
    }
}
