/*
 * Sends property changes to devices over the local network and turns the replies into
 * device-data-changed messages. isLocalControlAvailable decides whether this channel may be used,
 * based on the network type, the service id and the local API's known and online devices.
 * modifyDeviceProperty builds a request map and passes a ControlResultCallback, which calls
 * buildResultMessage when the reply arrives. That method refreshes the device table's cached
 * services, broadcasts the message to the MQTT channel's listeners and returns it to the
 * requester. The UTC date format and the excluded service list live on the instance.
 */
package cafebabe;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.huawei.iotplatform.appcommon.base.openapi.utils.JsonUtil;
import com.huawei.iotplatform.appcommon.devicemanager.entity.MqttResHeaderEntity;
import com.huawei.iotplatform.appcommon.devicemanager.entity.MqttResMsgEntity;
import com.huawei.iotplatform.appcommon.devicemanager.openapi.entity.DeviceDataChangeEntity;
import com.huawei.iotplatform.appcommon.homebase.openapi.entity.device.HiLinkDeviceEntity;
import com.huawei.iotplatform.appcommon.homebase.openapi.entity.device.ServiceEntity;
import com.huawei.iotplatform.appcommon.localcontrol.openapi.entity.HiLinkControlResponse;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Set;
import java.util.TimeZone;
import java.util.UUID;

public class LocalControlManager3 implements ControlChannel {
    public static final String TAG = LocalControlManager3.class.getName();
    public long lastRequestTime = 0;
    /**
     * Set to the current time at the start of every availability check, even when the check then
     * returns false.
     */
    public long lastCheckTime = 0;
    /**
     * Service ids that are always refused for local control; the constructor fills this list.
     */
    private List<String> mExcludedServices = new ArrayList(10);
    /**
     * T and Z are literal characters, not a zone offset; formatting uses UTC, which Z names.
     */
    SimpleDateFormat mDateFormat = new SimpleDateFormat("yyyyMMdd'T'HHmmss'Z'");

    {
        // The instance initializer runs before the constructor body, so every timestamp made by
        // buildResultMessage is in UTC, not in the device's time zone.
        mDateFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
    }

    @Override
    public final int getChannelType() {
        return 2;
    }

    @Override
    public final void modifyDeviceProperty(DevicePropertyRequest devicePropertyRequest) {
        LogUtil2.info(true, TAG, "controlDevice:", LogUtil2.maskSensitive(devicePropertyRequest.deviceId));
        // These map keys are what LocalControlApi.controlDevice receives: the request's
        // propertyName travels as serviceId, and each call is tagged with a fresh random UUID.
        HashMap hashMap = new HashMap();
        hashMap.put("deviceId", devicePropertyRequest.deviceId);
        hashMap.put("serviceId", devicePropertyRequest.propertyName);
        hashMap.put("uuid", UUID.randomUUID().toString());
        hashMap.put("type", "type_HiLink");
        hashMap.put("data", devicePropertyRequest.properties);
        // The returned instance is discarded; controlDevice and the other LocalControlApi calls
        // here are static.
        LocalControlApi.getInstance();
        LocalControlApi.controlDevice(hashMap, new ControlResultCallback(this, devicePropertyRequest));
    }

    // Converts a local control response into a device data changed message and dispatches it
    static MqttResMsgEntity buildResultMessage(LocalControlManager3 manager, Object result) {
        // Any other result type, including null, yields an empty message that is neither merged
        // into the device table nor broadcast.
        if (!(result instanceof HiLinkControlResponse)) {
            return new MqttResMsgEntity();
        }
        HiLinkControlResponse hiLinkControlResponse = (HiLinkControlResponse) result;
        DeviceDataChangeEntity deviceDataChangeEntity = new DeviceDataChangeEntity();
        String deviceId = hiLinkControlResponse.getDeviceId();
        HiLinkDeviceTable deviceCache = HiLinkDeviceTable.getInstance();
        Object cachedDevice;
        // An empty device id skips the cache lookup, so prodId becomes "" and service types are
        // looked up with no product.
        if (TextUtils.isEmpty(deviceId)) {
            cachedDevice = null;
        } else {
            // The cache is loaded before cacheMap is read directly; a device missing from it also
            // leaves prodId as "".
            deviceCache.ensureLoaded();
            cachedDevice = deviceCache.cacheMap.get(deviceId);
        }
        HiLinkDeviceEntity hiLinkDeviceEntity = (HiLinkDeviceEntity) cachedDevice;
        String prodId = hiLinkDeviceEntity == null ? "" : hiLinkDeviceEntity.getProdId();
        deviceDataChangeEntity.setDeviceId(hiLinkControlResponse.getDeviceId());
        List<ServiceInfo2> parseArray = JsonUtil.parseArray(hiLinkControlResponse.getServices(), ServiceInfo2.class);
        List<ServiceEntity> services;
        // If the services string does not parse, the services list is empty, and that empty list
        // is still merged and broadcast.
        if (parseArray == null) {
            services = CompatUtil2.emptyList();
        } else {
            services = new ArrayList<>(parseArray.size());
            if (!StringUtils5.isListEmpty(parseArray)) {
                for (ServiceInfo2 serviceInfo : parseArray) {
                    ServiceEntity serviceEntity = new ServiceEntity();
                    serviceEntity.setData(serviceInfo.data);
                    serviceEntity.setServiceId(serviceInfo.serviceId);
                    serviceEntity.setServiceType(DeviceUtil.getServiceType(prodId, serviceInfo.serviceId));
                    String reportId = serviceInfo.reportId;
                    // Each service carries either its reportId or, when that is empty, the current
                    // time formatted as eight date digits, "T", six time digits and "Z".
                    if (TextUtils.isEmpty(reportId)) {
                        serviceEntity.setTimeStamp(manager.mDateFormat.format(new Date(System.currentTimeMillis())));
                    } else {
                        serviceEntity.setReportId(reportId);
                    }
                    services.add(serviceEntity);
                }
            }
        }
        deviceDataChangeEntity.setServices(services);
        // The device table takes the new services before any listener is notified.
        HiLinkDeviceTable.getInstance().mergeServices(deviceDataChangeEntity);
        String utcTimestamp = CommonLibUtil2.getUtcTimestamp();
        MqttResHeaderEntity mqttResHeaderEntity = new MqttResHeaderEntity();
        mqttResHeaderEntity.setCategory("device");
        mqttResHeaderEntity.setNotifyType("deviceDataChanged");
        mqttResHeaderEntity.setRequestId("");
        mqttResHeaderEntity.setDeviceId(deviceDataChangeEntity.getDeviceId());
        mqttResHeaderEntity.setFrom("local-control");
        mqttResHeaderEntity.setTo("app");
        mqttResHeaderEntity.setTimestamp(utcTimestamp);
        String body = JSON.toJSONString(deviceDataChangeEntity);
        MqttResMsgEntity mqttResMsgEntity = new MqttResMsgEntity();
        mqttResMsgEntity.setHeader(mqttResHeaderEntity);
        mqttResMsgEntity.setBody(body);
        AppManager3 deviceControl = DeviceControl.getInstance();
        String messageJson = JSON.toJSONString(mqttResMsgEntity);
        // Listeners receive both the JSON of the whole message and the entity itself under the
        // "deviceDataChanged" key; the same message object is then returned to the requester's
        // callback.
        deviceControl.mqttChannel.notifyListener("deviceDataChanged", messageJson, deviceDataChangeEntity);
        return mqttResMsgEntity;
    }

    public LocalControlManager3() {
        this.mExcludedServices.add("update");
        this.mExcludedServices.add("timer");
        this.mExcludedServices.add("delay");
        this.mExcludedServices.add("diagnose");
    }

    /**
     * str is the device id and str2 the service id. The result is true only when every check
     * passes: the active network is Wi-Fi (type 1 from NetworkUtil3), the service id is non-empty
     * and not excluded, the local API lists the device, and the API reports the device online.
     */
    public final boolean isLocalControlAvailable(String str, String str2) {
        this.lastCheckTime = System.currentTimeMillis();
        if (NetworkUtil3.getNetworkType(AppConfig2.getContext()) != 1) {
            LogUtil2.debug(true, TAG, "not wifi , localcontrol not support");
            return false;
        } else if (TextUtils.isEmpty(str2)) {
            return false;
        } else {
            if (this.mExcludedServices.contains(str2)) {
                return false;
            }
            LocalControlApi.getInstance();
            Set<String> devicePropertySet = LocalControlApi.getDevicePropertySet("type_HiLink");
            // A null property set counts as an unknown device.
            if (devicePropertySet == null || !devicePropertySet.contains(str)) {
                return false;
            }
            LocalControlApi.getInstance();
            return LocalControlApi.isDeviceOnline(str);
        }
    }
}
