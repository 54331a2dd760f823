/*
 * Builds the report text once, in the constructor, from every stored event-log row. Each row
 * becomes one JSON line with a fixed event id and type, its happen time, and a param object. The
 * param object holds a label chosen by message-number range, device details and send counts built
 * by putSendCounts. getContent calls delete on the manager and returns that text, so rows stored
 * after construction are not in it.
 */
package cafebabe;

import android.text.TextUtils;

import com.huawei.smarthome.common.db.dbtable.devicetable.HiLinkEventLogInfoManager;
import com.huawei.smarthome.common.db.dbtable.devicetable.HiLinkEventLogInfoTable;

import java.text.Normalizer;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * eventlog上报
 *
 **/
public class EventLogReporter extends StatisticsEvent {
    private static final String TAG = EventLogReporter.class.getSimpleName();

    /**
     * Fixed values written into every event's eventid and etype fields.
     */
    private static final String EVENT_ID = "980000001";

    private static final String EVENT_TYPE = "statics";

    private static final int BUFFER_SIZE = 2048;

    /**
     * Bounds of the message-number ranges; each range (n, n+1000] picks one label below, e.g. 2500
     * lies in (2000, 3000] and gets INFO_TWELVE.
     */
    private static final int INFO_DIVIDE_ONE = 1000;

    private static final int INFO_DIVIDE_TWO = 2000;

    private static final int INFO_DIVIDE_THREE = 3000;

    private static final int INFO_DIVIDE_FOUR = 4000;

    private static final int INFO_DIVIDE_FIVE = 5000;

    private static final int INFO_DIVIDE_SIX = 6000;

    private static final int INFO_DIVIDE_SEVEN = 7000;

    private static final int INFO_DIVIDE_EIGHT = 8000;

    private static final String INFO_ELEVEN = "R1-DEV";

    private static final String INFO_TWELVE = "R1-GW(REST)";

    private static final String INFO_THIRTEEN = "R1-GW(WSS)";

    private static final String INFO_FOURTEEN = "R3-IOT(MQTT)";

    private static final String INFO_FIFTEEN = "R3-IOT(REST)";

    private static final String INFO_SIXTEEN = "R3-IOT(FILE)";

    private static final String INFO_SEVENTEEN = "UP";

    /**
     * Report text, set once by the constructor and empty when no rows were found.
     */
    private String content;

    private HiLinkEventLogInfoManager eventLogManager;

    public EventLogReporter() {
        eventLogManager = HiLinkEventLogInfoManager.getInstance();
        ArrayList<HiLinkEventLogInfoTable> queryData = eventLogManager.get();
        // With no stored rows the content is the empty string and no JSON is built.
        if (queryData == null || queryData.isEmpty()) {
            // 没有查询到需要上报的数据
            content = "";
            return;
        }

        // 2048 is only the starting capacity; the buffer grows for larger reports.
        StringBuffer resultBuffer = new StringBuffer(BUFFER_SIZE);
        for (HiLinkEventLogInfoTable eventLogEntity : queryData) {
            // Null rows are skipped and add no line.
            if (eventLogEntity != null) {
                Map<String, Object> contentMap = new HashMap<String, Object>(10);
                contentMap.put("eventid", EVENT_ID);
                contentMap.put("happentime", eventLogEntity.getHappenTime());
                contentMap.put("etype", EVENT_TYPE);
                Map<String, Object> paramMap = buildEventMap(eventLogEntity);
                contentMap.put("param", new JSONObject(paramMap));
                JSONObject eventJson = new JSONObject(contentMap);
                // Every event is followed by a line separator, so the text holds one JSON object
                // per line.
                resultBuffer.append(eventJson.toString() + System.lineSeparator());
            }
        }

        // 标准化字符
        content = Normalizer.normalize(resultBuffer.toString().trim(), Normalizer.Form.NFKC);
        // 如果尾部有换行符,去除该换行符
        if (content.endsWith(System.lineSeparator())) {
            content = content.substring(0, content.length() - 1);
        }
    }

    @Override
    public final String getContent() {
        // delete is called on the cached manager and then on the instance from getInstance; the
        // returned text was fixed in the constructor, so a second call returns the same text.
        eventLogManager.delete();
        HiLinkEventLogInfoManager.getInstance().delete();
        return content;
    }

    /**
     * Writes counts into responseMap and returns successes plus failures. Failures start at the
     * timeout count and add every error-code count, e.g. 5 successes, 2 timeouts and one error
     * code counted 3 give failnum 5 and a return of 10.
     */
    private static long putSendCounts(HiLinkEventLogInfoTable eventLogEntity,
                                      Map<String, Object> responseMap) {
        long successTimes = eventLogEntity.getSuccessTimes();
        long timeoutTimes = eventLogEntity.getTimeout();
        long failTimes = timeoutTimes;
        String errors = LogFiles.getTableErrorCode(eventLogEntity);

        if (!TextUtils.isEmpty(errors)) {
            try {
                JSONObject errorsObj = new JSONObject(errors);
                Iterator it = errorsObj.keys();
                // Error keys are numbered from 1 (errcd1, errcd_n1, errcd2, ...) in the JSON
                // object's key iteration order.
                int index = 0;
                while (it.hasNext()) {
                    index++;
                    String key = (String)it.next();
                    long value = errorsObj.getLong(key);
                    responseMap.put("errcd" + index, key);
                    responseMap.put("errcd_n" + index, value);
                    failTimes += value;
                }
            } catch (JSONException e) {
                LogUtil2.warn(true, TAG, "get failTimes failed");
                // On a parse error failnum becomes 0, dropping the timeouts as well, while errcd
                // pairs already written stay in the map.
                failTimes = 0;
            }
        }
        long sndNum = successTimes + failTimes;
        responseMap.put("sucnum", successTimes);
        responseMap.put("failnum", failTimes);
        // Timeouts are reported on their own as well as being counted inside failnum.
        responseMap.put("timeout", timeoutTimes);
        return sndNum;
    }

    /**
     * Builds the param object: inftype and msgno, device type and network when known, and sndnum
     * with the nested response map from putSendCounts.
     */
    private static Map<String, Object> buildEventMap(HiLinkEventLogInfoTable eventLogEntity) {
        String informType = "";
        long messageNumber = 0;
        try {
            // An unparsable number leaves msgno 0, which matches no range, so inftype stays empty;
            // values up to 1000 or above 8000 also get an empty label.
            messageNumber = Long.parseLong(eventLogEntity.getMessageNumber());
        } catch (NumberFormatException e) {
            LogUtil2.warn(false, TAG, "get message number failed");
        }
        if (messageNumber > INFO_DIVIDE_ONE && messageNumber <= INFO_DIVIDE_TWO) {
            informType = INFO_ELEVEN;
        } else if (messageNumber > INFO_DIVIDE_TWO && messageNumber <= INFO_DIVIDE_THREE) {
            informType = INFO_TWELVE;
        } else if (messageNumber > INFO_DIVIDE_THREE && messageNumber <= INFO_DIVIDE_FOUR) {
            informType = INFO_THIRTEEN;
        } else if (messageNumber > INFO_DIVIDE_FOUR && messageNumber <= INFO_DIVIDE_FIVE) {
            informType = INFO_FOURTEEN;
        } else if (messageNumber > INFO_DIVIDE_FIVE && messageNumber <= INFO_DIVIDE_SIX) {
            informType = INFO_FIFTEEN;
        } else if (messageNumber > INFO_DIVIDE_SIX && messageNumber <= INFO_DIVIDE_SEVEN) {
            informType = INFO_SIXTEEN;
        } else if (messageNumber > INFO_DIVIDE_SEVEN && messageNumber <= INFO_DIVIDE_EIGHT) {
            informType = INFO_SEVENTEEN;
        }
        Map<String, Object> eventParam = new HashMap<String, Object>(10);
        eventParam.put("inftype", informType);
        eventParam.put("msgno", messageNumber);
        String deviceTypeId = eventLogEntity.getDeviceTypeId();
        // devnet is added only together with a non-empty device type id.
        if (!TextUtils.isEmpty(deviceTypeId)) {
            eventParam.put("devtypeid", deviceTypeId);
            eventParam.put("devnet", eventLogEntity.getDeviceNet());
        }
        Map<String, Object> responseJson = new HashMap<String, Object>(10);
        long sendCounts = putSendCounts(eventLogEntity, responseJson);
        eventParam.put("sndnum", sendCounts);
        eventParam.put("response", responseJson);
        return eventParam;
    }
}
