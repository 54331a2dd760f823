package cafebabe;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * One analytics event's parameters: its category, its attachments, and for a duration event the
 * start and end time and the duration between them (milliseconds).
 */
public final class EventParams {
    public int category;

    public int result;

    public Map<String, String> extraMap;

    public long startTime;

    public long endTime;

    public long mDuration;

    private final LinkedHashMap<String, String> attachments = new LinkedHashMap<>(10);

    public EventParams(int category, Map<String, String> attachment) {
        this.category = category;
        this.startTime = DeviceUtils2.getTimestamp();
        onEventAttChange(attachment);
    }

    public void onEventResult(int result) {
        this.result = result;
    }

    /**
     * Adds the given attachments; a key given again takes the new value.
     */
    public void onEventAttChange(Map<String, String> attachment) {
        if (attachment != null) {
            attachments.putAll(attachment);
        }
    }

    /**
     * The attachments, then the extra map, then (for a finished duration event) the duration.
     */
    public LinkedHashMap<String, String> toMap() {
        LinkedHashMap<String, String> map = new LinkedHashMap<>(attachments);
        if (extraMap != null) {
            map.putAll(extraMap);
        }
        if (endTime > 0) {
            map.put("duration", String.valueOf(mDuration));
        }
        return map;
    }
}
