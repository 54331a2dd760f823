/*
 * Builds the event map on the first toMap call and returns that same cached map afterwards. As a
 * result, S1 and happentime keep their first-call values.
 */
package cafebabe;

import java.util.LinkedHashMap;

public final class FaultEvent {
    private LinkedHashMap<String, Object> cachedMap = null;
    public String code;

    public final LinkedHashMap<String, Object> toMap() {
        if (this.cachedMap == null) {
            this.cachedMap = new LinkedHashMap(10);
            this.cachedMap.put("S1", this.code);
            this.cachedMap.put("etype", "fault");
            this.cachedMap.put("happentime", DeviceAnalyticsUtil.getCurrentTime());
        }
        return this.cachedMap;
    }
}
