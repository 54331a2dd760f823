/*
 * Builds one report at construction time from all event log records EventLogDao returns, writing
 * one JSON object per non-null record, each on its own line. Each object has a fixed event id and
 * type, the record's time, and a param object with interface type, message number, optional device
 * type and send counts. getContent clears the stored records and returns the prebuilt text, so
 * records are deleted only once the report is fetched.
 */
package cafebabe;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class StatisticsReport extends StatisticsEvent {
    private static final String TAG = StatisticsReport.class.getSimpleName();
    private EventLogDao statisticsStore;
    private String mContent;

    public StatisticsReport() {
        this.statisticsStore = EventLogDao.getInstance();
        ArrayList<EventLogInfo> arrayList = this.statisticsStore.get();
        StringBuffer stringBuffer = new StringBuffer(2048);
        for (EventLogInfo eventLogInfo : arrayList) {
            if (eventLogInfo != null) {
                HashMap hashMap = new HashMap(10);
                hashMap.put("eventid", "980000001");
                hashMap.put("etype", "statics");
                hashMap.put("happentime", eventLogInfo.mHappenTime);
                HashMap hashMap2 = new HashMap(10);
                long j = 0;
                try {
                    // An unparseable message number is logged and left at 0, which falls outside
                    // every range below and yields an empty interface type.
                    j = Long.parseLong(eventLogInfo.mMessageNumber);
                } catch (NumberFormatException unused) {
                    Logger6.printError(false, TAG, "get message number failed");
                }
                String interfaceType;
                // Each interface type covers a block of 1000 numbers with the lower bound
                // excluded: 4500 gives R3-IOT(MQTT) and 2000 gives R1-DEV, while 1000 or 9001 give
                // an empty string.
                if (j > 1000 && j <= 2000) {
                    interfaceType = "R1-DEV";
                } else if (j > 2000 && j <= 3000) {
                    interfaceType = "R1-GW(REST)";
                } else if (j > 3000 && j <= 4000) {
                    interfaceType = "R1-GW(WSS)";
                } else if (j > 4000 && j <= 5000) {
                    interfaceType = "R3-IOT(MQTT)";
                } else if (j > 5000 && j <= 6000) {
                    interfaceType = "R3-IOT(REST)";
                } else if (j > 6000 && j <= 7000) {
                    interfaceType = "R3-IOT(FILE)";
                } else if (j > 7000 && j <= 8000) {
                    interfaceType = "UP";
                } else if (j > 8000 && j <= 9000) {
                    interfaceType = "R5-3PTY";
                } else {
                    Logger6.printError(false, TAG, "the input interface type is wrong");
                    interfaceType = "";
                }
                hashMap2.put("inftype", interfaceType);
                hashMap2.put("msgno", Long.valueOf(j));
                String str = eventLogInfo.mDeviceTypeId;
                // Device type id and network are added together, and only when the type id is
                // non-empty.
                if (!TextUtils.isEmpty(str)) {
                    hashMap2.put("devtypeid", str);
                    hashMap2.put("devnet", eventLogInfo.mDeviceNet);
                }
                HashMap hashMap3 = new HashMap(10);
                // fillFailureStats fills the response map and returns the total count that becomes
                // sndnum.
                hashMap2.put("sndnum", Long.valueOf(fillFailureStats(eventLogInfo, hashMap3)));
                hashMap2.put("response", hashMap3);
                hashMap.put("param", new JSONObject(hashMap2));
                JSONObject jSONObject = new JSONObject(hashMap);
                stringBuffer.append(jSONObject.toString() + System.lineSeparator());
            }
        }
        // Each entry was appended with a trailing line separator, and trim drops the one after the
        // last entry.
        this.mContent = stringBuffer.toString().trim();
        if (this.mContent.endsWith(System.lineSeparator())) {
            String str2 = this.mContent;
            this.mContent = str2.substring(0, str2.length() - 1);
        }
    }

    /**
     * failnum starts at timeoutTimes and adds every count in the recorded error-code JSON. Each
     * code is also copied into numbered pairs errcd1/errcd_n1, errcd2/errcd_n2, and so on, in
     * keys() order. Example: 10 successes, 2 timeouts and codes {"a":3,"b":1} give failnum 6 and a
     * return of 16. If the JSON cannot be parsed, failnum becomes 0 and pairs already written stay
     * in the map.
     */
    private static long fillFailureStats(EventLogInfo mEventLogInfo, Map<String, Object> map) {
        long j = mEventLogInfo.mSuccessTimes;
        long j2 = mEventLogInfo.timeoutTimes;
        String recordErrorCode = LogFiles.getRecordErrorCode(mEventLogInfo);
        if (!TextUtils.isEmpty(recordErrorCode)) {
            try {
                JSONObject jSONObject = new JSONObject(recordErrorCode);
                Iterator<String> keys = jSONObject.keys();
                int i = 0;
                long j3 = 0;
                while (keys.hasNext()) {
                    i++;
                    String next = keys.next();
                    long j4 = jSONObject.getLong(next);
                    map.put("errcd".concat(String.valueOf(i)), next);
                    map.put("errcd_n".concat(String.valueOf(i)), Long.valueOf(j4));
                    j3 += j4;
                }
                j2 += j3;
            } catch (JSONException unused) {
                Logger6.printError(true, TAG, "get failTimes failed");
                j2 = 0;
            }
        }
        map.put("sucnum", Long.valueOf(j));
        map.put("failnum", Long.valueOf(j2));
        map.put("timeout", Long.valueOf(mEventLogInfo.timeoutTimes));
        return j2 + j;
    }

    @Override
    public final String getContent() {
        // Deletion happens on read; mContent was built in the constructor, so it is still returned
        // after the store is cleared.
        this.statisticsStore.delete();
        EventLogDao.getInstance().delete();
        return this.mContent;
    }
}
