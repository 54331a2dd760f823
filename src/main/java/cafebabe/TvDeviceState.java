/*
 * Tracks one TV's state from HiLink device entities. updateFromEntity copies the id, name and
 * status, then walks the services: devicestate sets screenState, remotecontrol stores a
 * DeviceTvEntity and netInfo sets the SSID. Screen and switch changes are posted as EventBus
 * events, and isPoweredOn combines the stored status with screenState.
 */
package cafebabe;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.google.gson.Gson;
import com.huawei.hilink.framework.kit.entity.HiLinkDeviceEntity;
import com.huawei.hilink.framework.kit.entity.ServiceEntity;
import com.huawei.homevision.data.DeviceTvEntity;

import java.util.List;

import org.json.JSONException;

public class TvDeviceState {
    private static final String TAG = TvDeviceState.class.getSimpleName();
    public DeviceTvEntity tvEntity;
    private String mDeviceId;
    private String mDeviceName;
    public String mDeviceStatus;
    public String mSsid;
    /**
     * -1 means no screenState has been seen yet; isPoweredOn treats it as off.
     */
    private int screenState = -1;

    /**
     * Empty fields keep their previous values, so a partial update doesn't wipe known data.
     */
    public final void updateFromEntity(HiLinkDeviceEntity hiLinkDeviceEntity) {
        if (hiLinkDeviceEntity == null) {
            Logger.printLog(true, TAG, "entity is null");
            return;
        }
        String deviceId = hiLinkDeviceEntity.getDeviceId();
        if (!TextUtils.isEmpty(deviceId)) {
            this.mDeviceId = deviceId;
        }
        String deviceName = hiLinkDeviceEntity.getDeviceName();
        if (!TextUtils.isEmpty(deviceName)) {
            this.mDeviceName = deviceName;
        }
        String status = hiLinkDeviceEntity.getStatus();
        if (!TextUtils.isEmpty(status)) {
            this.mDeviceStatus = status;
        }
        List<ServiceEntity> services = hiLinkDeviceEntity.getServices();
        if (services != null && !services.isEmpty()) {
            handleServices(services);
        } else {
            Logger.printLog(true, TAG, "serviceEntityList is null");
        }
    }

    public final boolean isPoweredOn() {
        // "offline" wins over any screenState; otherwise 0 or 1 counts as on, and -1, 2 or any
        // other value as off.
        if (TextUtils.equals(this.mDeviceStatus, "offline")) {
            return false;
        }
        int i = this.screenState;
        if (i == 0 || i == 1) {
            return true;
        }
        return false;
    }

    private void handleServices(@NonNull List<ServiceEntity> list) {
        JSONObject parseObject;
        for (ServiceEntity serviceEntity : list) {
            if (serviceEntity != null) {
                String serviceId = serviceEntity.getServiceId();
                if ("devicestate".equals(serviceId)) {
                    String data = serviceEntity.getData();
                    // Only a non-null payload that contains a screenState key changes the state
                    // and fires an event; other payloads are skipped.
                    if (!(data == null || (parseObject = JSON.parseObject(data)) == null || !parseObject.containsKey("screenState"))) {
                        this.screenState = parseObject.getIntValue("screenState");
                        notifyScreenState();
                    }
                } else if ("remotecontrol".equals(serviceId)) {
                    String data2 = serviceEntity.getData();
                    // Gson yields null for a null payload; that case is logged and skipped.
                    DeviceTvEntity deviceTvEntity = new Gson().fromJson(data2, DeviceTvEntity.class);
                    if (deviceTvEntity == null) {
                        Logger.printLog(true, TAG, "deviceTvEntity is null");
                    } else {
                        handleTvEntity(deviceTvEntity);
                    }
                } else if ("netInfo".equals(serviceId)) {
                    String ssid = parseSsid(serviceEntity.getData());
                    // parseSsid returns "" on any problem, so an empty result keeps the previous
                    // SSID.
                    if (!TextUtils.isEmpty(ssid)) {
                        this.mSsid = ssid;
                    }
                }
            }
        }
    }

    private void handleTvEntity(@NonNull DeviceTvEntity deviceTvEntity) {
        this.tvEntity = deviceTvEntity;
        Object[] objArr = {"SwitchState =", deviceTvEntity.getSwitchState()};
        Logger.writeLog(TAG, Logger.joinLogParts(objArr, "|"));
        Logger.writeLogFile(TAG, objArr);
        DeviceTvEntity deviceTvEntity2 = this.tvEntity;
        // Only switch state "1" posts event_device_control_on; any other value is only logged.
        if (deviceTvEntity2 != null && TextUtils.equals(deviceTvEntity2.getSwitchState(), "1")) {
            EventBus.post(new EventBus.Event2("event_device_control_on"));
        }
    }

    private void notifyScreenState() {
        // 1 posts event_device_online and 2 posts event_device_shutdown; 0 makes isPoweredOn true
        // but posts nothing.
        int i = this.screenState;
        if (i == 1) {
            EventBus.post(new EventBus.Event2("event_device_online"));
        } else if (i == 2) {
            EventBus.post(new EventBus.Event2("event_device_shutdown"));
        }
    }

    /**
     * Returns the SSID field, or "" for empty input, malformed JSON or a missing key.
     */
    private static String parseSsid(String str) {
        if (TextUtils.isEmpty(str)) {
            return "";
        }
        try {
            return new org.json.JSONObject(str).optString("SSID", "");
        } catch (JSONException unused) {
            Logger.printError(true, TAG, "getSsidFromData error");
            return "";
        }
    }
}
