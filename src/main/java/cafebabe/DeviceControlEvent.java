/*
 * Builds the JSON content for a device control statistics event from the public fields that
 * callers fill in. getContent puts the values into an ordered map: the masked device ID, retry and
 * response flags nested by their conditions, a direct or indirect network label looked up in the
 * local device table, then the error code, delays, router data and link data. When BI is enabled
 * or the reporter is initialized, the same map goes to the collector engine. It is then wrapped
 * with event ID, type, timestamp and request ID and cached in mContent, so changing fields after
 * the first call has no effect.
 */
package cafebabe;

import android.text.TextUtils;

import com.huawei.bi.collector.CollectorEngine;
import com.huawei.smarthome.common.db.DataBaseApi;
import com.huawei.smarthome.common.db.dbtable.devicetable.DeviceInfoTable;
import com.huawei.smarthome.cust.CustCommUtil;

import java.text.SimpleDateFormat;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;

import org.json.JSONObject;

/**
 * 自定义BI上报的devicecontrol事件
 *
 */
public final class DeviceControlEvent extends StatisticsEvent
{
    // 设备类型
    public String mDeviceTypeId;

    // 设备ID
    public String mDeviceId;

    // 本次请求是否重传并且最终发送成功
    public int resendFlag;

    // 控制类型
    public int mControlType;

    // 首次请求下发时是否收到响应
    public int responseRevFlag;

    // 请求重传时间间隔，resendFlag为1时插入该值
    public int requestResendDelay;

    // 响应重传是否成功-responseRevFlag为1时插入该值
    public int responseResendFlag;

    // 响应重传时间间隔-responseResendFlag为1时插入该值
    public int responseResendDelay;

    // 错误返回码
    public String mErrorCode;

    // 控制端到端时延
    public int endToEndDelay;

    // 路由器类型ID
    public String routerTypeId;

    // 路由器软件版本号
    public String routerSoftwareVersion;

    // 请求ID
    public String mRequestId;

    // 设备控制时路由器和手机的连接类型
    private int mConnectType;

    // 设备控制时手机与路由器之间的连接的信号强度
    private int mRssi;

    // 主控制设备主动超时的原因
    public int timeoutReason;

    // 设备执行时长
    public int mDeviceDelay;

    // 内容主体
    private String mContent = "";

    // 设备控制发出类型
    public int deviceControlType;

    // 请求重试次数 (RequestReporter sets it; not part of the reported content)
    public int mRetryCount;

    /**
     * 获取上报内容具体值
     *
     * @return 上报内容的值
     */
    @Override
    public String getContent()
    {
        // Returns the cached string, so the database lookups and the BI engine report run only on
        // the first call that gets this far.
        if (!this.mContent.isEmpty())
        {
            return this.mContent;
        }
        // The insertion order of this map sets the key order of the reported param object.
        LinkedHashMap eventMap = new LinkedHashMap<>(10);

        eventMap.put("devtypeid", this.mDeviceTypeId);

        // 通过反射调用fuzzyData对设备ID做模糊化处理
        CharSequence deviceId;
        try
        {
            Object[] args = {this.mDeviceId};
            // Resolves a class by reflection and calls its static fuzzyData(String) with the raw
            // device ID. The masked result, not the raw ID, is what goes out under "devid".
            deviceId = (CharSequence) ((Class<?>) ClassResolver.resolve('\u96fb', 22, 11))
                .getMethod("fuzzyData", String.class).invoke(null, args);
        }
        catch (Throwable exception)
        {
            // Reflection wraps errors from the called method in an exception whose cause holds the
            // real error. The cause is rethrown when present, and otherwise the reflection error
            // itself is rethrown, without being wrapped again.
            Throwable cause = exception.getCause();
            if (cause != null)
            {
                throw rethrowUnchecked(cause);
            }
            throw rethrowUnchecked(exception);
        }
        // A null or empty masked ID is reported as "" so that the "devid" key is still present.
        if (TextUtils.isEmpty(deviceId))
        {
            deviceId = "";
        }
        eventMap.put("devid", deviceId);

        // 本次请求是否重传并且最终发送成功
        eventMap.put("reqresndflg", String.valueOf(this.resendFlag));

        // 判断设备是直连还是经其他网关接入
        String lastId = DataBaseApi.getInternalStorage("last_id");
        // Looks up the device under the stored "last_id" value. A missing record, an empty
        // gateway, or a gateway equal to the device itself all give "direct".
        DeviceInfoTable deviceInfo = DataBaseApi.getDeviceInfo(lastId, "", this.mDeviceId);
        // Stays "indirect" only when the device has a distinct gateway ID and that gateway either
        // contains "/" or has a record whose type is not "020". Example: gateway "gw1" with no
        // record of its own gives "direct".
        String devNet = "indirect";
        if (deviceInfo != null)
        {
            String gatewayId = deviceInfo.getGatewayId();
            if (!TextUtils.isEmpty(gatewayId) && !TextUtils.equals(this.mDeviceId, gatewayId))
            {
                // A gateway ID containing "/" skips the lookup and leaves the label "indirect".
                if (!gatewayId.contains("/"))
                {
                    DeviceInfoTable gatewayInfo = DataBaseApi.getDeviceInfo(lastId, "", gatewayId);
                    // A gateway that is missing from the table is treated the same as one of type
                    // "020".
                    if (gatewayInfo == null || TextUtils.equals("020", gatewayInfo.getDeviceType()))
                    {
                        devNet = "direct";
                    }
                }
            }
            else
            {
                devNet = "direct";
            }
        }
        else
        {
            devNet = "direct";
        }
        eventMap.put("devnet", devNet);

        // The resend keys nest by condition: "resrevflg" and "reqresnddelay" only when resendFlag
        // is 1, "resresndflg" only when responseRevFlag is also 1, and "resresnddelay" only when
        // all three flags are 1.
        if (this.resendFlag == 1)
        {
            // 首次请求下发时是否收到响应
            eventMap.put("resrevflg", String.valueOf(this.responseRevFlag));

            // 请求重传时间间隔，resendFlag为1时插入该值
            eventMap.put("reqresnddelay", String.valueOf(this.requestResendDelay));
            if (this.responseRevFlag == 1)
            {
                // 响应重传是否成功-responseRevFlag为1时插入该值
                eventMap.put("resresndflg", String.valueOf(this.responseResendFlag));

                if (this.responseResendFlag == 1)
                {
                    // 响应重传时间间隔-responseResendFlag为1时插入该值
                    eventMap.put("resresnddelay", String.valueOf(this.responseResendDelay));
                }
            }
        }

        // 错误返回码
        if (!TextUtils.isEmpty(this.mErrorCode))
        {
            eventMap.put("errcode", this.mErrorCode);
        }

        // 控制端到端时延
        eventMap.put("e2edelay", String.valueOf(this.endToEndDelay));

        // 路由器类型ID
        eventMap.put("routertypeid", this.routerTypeId);

        // 路由器软件版本号
        eventMap.put("routerswv", this.routerSoftwareVersion);

        // 控制类型controltype
        eventMap.put("controltype", String.valueOf(this.mControlType));

        // 设备控制时路由器和手机的连接类型
        eventMap.put("connecttype", String.valueOf(this.mConnectType));

        // 设备控制时手机与路由器之间的连接的信号强度
        eventMap.put("rssi", String.valueOf(this.mRssi));

        eventMap.put("timeoutreason", String.valueOf(this.timeoutReason));

        //设备执行时长
        eventMap.put("devicedelay", String.valueOf(this.mDeviceDelay));

        //发出方式
        eventMap.put("devicectltype", String.valueOf(this.deviceControlType));

        // 自定义埋点上报
        if (CustCommUtil.isBiEnabled() || BiEventReporter3.isInitialized())
        {
            BiEventReporter3 reporter = BiEventReporter3.getInstance(BaseUtil2.getAppContext());
            String safeDeviceId = LogUtil3.getSafeDeviceId();
            reporter.eventCache.code = safeDeviceId;
            // "requestid" is added to the param map only inside this branch, so the param object
            // carries it only when BI reporting applies. The outer content always has it.
            eventMap.put("requestid", this.mRequestId);
            if (reporter.engine != null)
            {
                CollectorEngine engine = reporter.engine;
                FaultEvent params = reporter.eventCache;
                // A new FaultEvent stands in when the reporter has no event cache. The field was
                // dereferenced two lines above, though.
                engine.reportEvent(eventMap, params == null ? new FaultEvent() : params, "980000003");
            }
        }

        // This JSON is built from the map after the engine call, so any key the engine adds to the
        // map would also appear here.
        JSONObject param = new JSONObject(eventMap);
        setParam(param);
        // Timestamp with millisecond precision, for example 17 digits such as yyyyMMddHHmmssSSS.
        String time = new SimpleDateFormat("yyyyMMddHHmmssSSS", Locale.ENGLISH)
            .format(System.currentTimeMillis());
        Map<String, Object> dataMap = new HashMap<>(10);
        dataMap.put("eventid", "980000003");
        dataMap.put("etype", "statics");
        dataMap.put("happentime", time);
        dataMap.put("requestid", this.mRequestId);
        // Leaves out "param" if it is null.
        if (getParam() != null)
        {
            dataMap.put("param", getParam());
        }
        // Caches the final string. Later calls return it unchanged, even if the fields have
        // changed since.
        this.mContent = (new JSONObject(dataMap)).toString();
        return this.mContent;
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T
    {
        // The cast to the type parameter T is erased at runtime, so any Throwable, checked ones
        // included, is thrown as is without being declared. The RuntimeException return type only
        // lets callers write "throw".
        throw (T) thrown;
    }
}
