/*
 * Empties the stored device control timeout records when constructed, turning each record into one
 * JSON line with event ID 980000008 and a param object of device type, service, firmware version
 * and time cost. Each param is also passed to the BI collector engine when BI applies, and each
 * whole line goes to the reporter's onEventWithMap under the key "dcevent". getContent returns the
 * lines joined by the platform line separator. If the table is empty, the content stays "" and
 * nothing is deleted.
 */
package cafebabe;

import android.text.TextUtils;

import com.huawei.bi.collector.CollectorEngine;
import com.huawei.smarthome.cust.CustCommUtil;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

/**
 * Event for 设备控制超时记录
 *
 */
public class DeviceControlTimeoutEvent extends StatisticsEvent
{
    // 内容构造主体
    private String mContent = "";

    private static final String TAG = DeviceControlTimeoutEvent.class.getSimpleName();

    /**
     * 获取存储内容完整值，多条记录以换行符连接。
     *
     * @return 上报内容的值
     */
    @Override
    public String getContent()
    {
        return this.mContent;
    }

    /**
     * DeviceControlTimeoutEvent构造器
     */
    public DeviceControlTimeoutEvent()
    {
        // Every record is read at once and the table is then cleared, so a later construction
        // reports only records stored after this one.
        List<DeviceControlTimeoutRecord> timeoutTable = DeviceControlTimeoutTable.queryAll();
        if (timeoutTable.isEmpty())
        {
            Logger6.log(false, TAG, "EventDeviceControlTimeoutBean timeoutTable is empty");
            return;
        }
        DeviceControlTimeoutTable.deleteAll();

        int len = timeoutTable.size();
        StringBuilder builder = new StringBuilder(10);
        for (int index = 0; index < len; index++)
        {
            DeviceControlTimeoutRecord bean = timeoutTable.get(index);
            Map<String, Object> logMap = new HashMap<>(10);
            // A null record still produces a line and an onEventWithMap call, with the content
            // "{}" because logMap stays empty.
            if (bean != null)
            {
                // 事件ID
                logMap.put("eventid", "980000008");
                // event type : statics
                logMap.put("etype", "statics");
                // 事件发生时间
                if (!TextUtils.isEmpty(bean.mHappenTime))
                {
                    logMap.put("happentime", bean.mHappenTime);
                }
                // requestid：请求ID
                if (!TextUtils.isEmpty(bean.mRequestId))
                {
                    logMap.put("requestid", bean.mRequestId);
                }
                LinkedHashMap<String, String> bodyMap = new LinkedHashMap<>(10);

                // 设备类型devtypeid
                if (!TextUtils.isEmpty(bean.mDeviceTypeId))
                {
                    bodyMap.put("devtypeid", bean.mDeviceTypeId);
                }
                // 服务id
                if (!TextUtils.isEmpty(bean.mServiceId))
                {
                    bodyMap.put("serviceid", bean.mServiceId);
                }
                // 设备软件版本号
                if (!TextUtils.isEmpty(bean.devFirmwareVersion))
                {
                    bodyMap.put("currdevfwv", bean.devFirmwareVersion);
                }
                // 发起控制到收到响应时长
                bodyMap.put("timecost", bean.timeCost + "");
                // 自定义埋点上报
                if (CustCommUtil.isBiEnabled() || BiEventReporter3.isInitialized())
                {
                    BiEventReporter3 reporter = BiEventReporter3.getInstance(BaseUtil2.getAppContext());
                    String safeDeviceId = LogUtil3.getSafeDeviceId();
                    reporter.eventCache.code = safeDeviceId;
                    if (reporter.engine != null)
                    {
                        CollectorEngine engine = reporter.engine;
                        FaultEvent params = reporter.eventCache;
                        if (params == null)
                        {
                            params = new FaultEvent();
                        }
                        engine.reportEvent(bodyMap, params, "980000008");
                    }
                }
                logMap.put("param", new JSONObject(bodyMap));
            }
            String content = new JSONObject(logMap).toString();
            builder.append(content);
            // A separator goes only between records, so two records give "a" + separator + "b"
            // with no trailing newline.
            if (index < len - 1)
            {
                builder.append(System.lineSeparator());
            }

            LinkedHashMap<String, String> contentMap = new LinkedHashMap<>(10);
            contentMap.put("dcevent", content);
            // Runs for every record whether or not BI is enabled, and sends the full line, not
            // only the param map.
            BiEventReporter3.getInstance(BaseUtil2.getAppContext())
                    .onEventWithMap("980000008", contentMap);
        }
        this.mContent = builder.toString();
        new StringBuilder("EventDeviceControlTimeoutBean builder:").append(this.mContent).toString();
    }
}
