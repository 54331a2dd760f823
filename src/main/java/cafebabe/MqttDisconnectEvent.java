/*
 * Builds the MQTT disconnect statistics event (ID 980000006) from disconnect times and a reason
 * kept in LogFiles settings. The constructor has two modes. For "init_type" it compares the stored
 * first and last disconnect times. For any other value it compares the stored first time with the
 * current time. Either way it decides whether to report and works out the gap in seconds.
 * getContent clears the stored settings on every call, then returns "" or a JSON object whose
 * param holds an event type, the duration and, for reasons other than "selflogout", the reason as
 * error code. It also sends that param to the BI collector engine when BI applies.
 */
package cafebabe;

import android.text.TextUtils;

import com.huawei.bi.collector.CollectorEngine;
import com.huawei.smarthome.cust.CustCommUtil;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;

import org.json.JSONObject;

/**
 * 自定义BI上报的MQTT连接断开事件
 *
 */
public class MqttDisconnectEvent extends StatisticsEvent
{
    // MQTT连接断开时间
    private String farDisconnectTime;

    // 最新一次连接上大平台的时间
    private String lastDisconnectTime;

    // 记录MQTT连接断开时间间隔
    private String disconnectDuration;

    // MQTT连接断开原因
    private String mReason;

    // 当前断开时间是否需要记录
    private boolean mIsReport = false;

    private static final String TAG = MqttDisconnectEvent.class.getSimpleName();

    /**
     * 构造MQTT连接断开事件
     *
     * @param logBean 触发类型
     */
    public MqttDisconnectEvent(String logBean)
    {
        setHappenTime(LogFiles.getCurrentTime());
        setEventType("statics");
        setEventId("980000006");
        // "init_type" reuses the stored last disconnect time instead of the current time, and does
        // not require a stored reason.
        if (TextUtils.equals(logBean, "init_type"))
        {
            this.farDisconnectTime = LogFiles.get("far_mqttdisconnected_time");
            this.lastDisconnectTime = LogFiles.get("last_mqttdisconnected_time");
            // With neither time stored, there is nothing to report.
            if (TextUtils.isEmpty(this.farDisconnectTime) && TextUtils.isEmpty(this.lastDisconnectTime))
            {
                this.mIsReport = false;
                return;
            }
            this.mReason = LogFiles.get("far_mqttdisconnected_reason");
            // Reports only when LogFiles.compareDate returns a positive value. Otherwise mIsReport
            // stays false and disconnectDuration stays null.
            if (LogFiles.compareDate(this.farDisconnectTime, this.lastDisconnectTime) > 0)
            {
                this.disconnectDuration =
                    calculateDurationSeconds(this.farDisconnectTime, this.lastDisconnectTime);
                this.mIsReport = true;
            }
            return;
        }
        this.farDisconnectTime = LogFiles.get("far_mqttdisconnected_time");
        this.lastDisconnectTime = LogFiles.getCurrentTime();
        this.mReason = LogFiles.get("far_mqttdisconnected_reason");
        // In this mode both the stored first time and a reason are required before any comparison
        // is made.
        if (!TextUtils.isEmpty(this.farDisconnectTime) && !TextUtils.isEmpty(this.mReason))
        {
            if (LogFiles.compareDate(this.farDisconnectTime, this.lastDisconnectTime) > 0)
            {
                this.disconnectDuration =
                    calculateDurationSeconds(this.farDisconnectTime, this.lastDisconnectTime);
                this.mIsReport = true;
            }
        }
        else
        {
            this.mIsReport = false;
        }
    }

    private static String calculateDurationSeconds(String startTime, String endTime)
    {
        Date farTime = getMqttEventTimeStamp(startTime);
        Date lastTime = getMqttEventTimeStamp(endTime);
        if (farTime != null && lastTime != null)
        {
            // The gap in milliseconds is divided by 1000 and truncated. For example, stamps 90500
            // ms apart give "90". Either stamp failing to parse gives "".
            return String.valueOf((lastTime.getTime() - farTime.getTime()) / 1000L);
        }
        return "";
    }

    private static Date getMqttEventTimeStamp(String time)
    {
        // A new formatter is made for each call. SimpleDateFormat keeps state while parsing, so
        // this keeps calls independent of one another.
        DateFormat format = new SimpleDateFormat("yyyyMMddHHmmssSSS", Locale.ENGLISH);
        Date date = null;
        if (TextUtils.isEmpty(time))
        {
            return date;
        }
        try
        {
            date = format.parse(time);
        }
        catch (ParseException exception)
        {
            // A malformed stamp is logged and gives null, which makes the duration "".
            Logger6.logError(true, TAG, "Date exception");
        }
        return date;
    }

    /**
     * 获取上报内容的值，并清除已记录的断开信息。
     *
     * @return 上报内容的值
     */
    @Override
    public String getContent()
    {
        // Clears the three stored settings before the mIsReport check. The disconnect record is
        // therefore used up even when nothing is returned.
        LogFiles.setSetting("far_mqttdisconnected_time", "");
        LogFiles.setSetting("far_mqttdisconnected_reason", "");
        LogFiles.setSetting("last_mqttdisconnected_time", "");
        if (!this.mIsReport)
        {
            return "";
        }
        Map<String, Object> content = new HashMap<>(10);
        if (!TextUtils.isEmpty(getHappenTime()))
        {
            content.put("happentime", getHappenTime());
        }
        if (!TextUtils.isEmpty(getEventId()))
        {
            content.put("eventid", getEventId());
        }

        LinkedHashMap<String, String> map = new LinkedHashMap<>(10);
        // "selflogout" gives event type 2 with no error code. Any other reason gives type 3 and is
        // sent as "errorcode".
        if (this.mReason.equals("selflogout"))
        {
            map.put("eventtype", "2");
            map.put("disconnecttime", this.disconnectDuration);
        }
        else
        {
            map.put("eventtype", "3");
            map.put("errorcode", mReason);
            map.put("disconnecttime", this.disconnectDuration);
        }
        if (CustCommUtil.isBiEnabled() || BiEventReporter3.isInitialized())
        {
            BiEventReporter3 reporter = BiEventReporter3.getInstance(BaseUtil2.getAppContext());
            String safeDeviceId = LogUtil3.getSafeDeviceId();
            reporter.eventCache.code = safeDeviceId;
            if (reporter.engine != null)
            {
                CollectorEngine engine = reporter.engine;
                FaultEvent params = reporter.eventCache;
                // The map passed to the engine is the same one later wrapped as "param".
                engine.reportEvent(map, params == null ? new FaultEvent() : params, "980000006");
            }
        }

        content.put("param", new JSONObject(map));
        return new JSONObject(content).toString();
    }
}
