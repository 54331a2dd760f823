/*
 * Handles the device-info reply fetched after a rename, and forwards the new name to that device's
 * plugin as a "deviceNameUpdated" event. The vendor device id, device id and product id come from
 * the fetched device, while the name comes from the entity given at construction.
 */
package cafebabe;

import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.alibaba.fastjson.JSONObject;
import com.huawei.hilink.framework.kit.entity.HiLinkDeviceEntity;

public final class DeviceNameChangedCallback implements ResultCallback20 {
    final PluginDeviceNotifier notifier;
    final HiLinkDeviceEntity requestEntity;

    public DeviceNameChangedCallback(PluginDeviceNotifier notifier, HiLinkDeviceEntity hiLinkDeviceEntity) {
        this.notifier = notifier;
        this.requestEntity = hiLinkDeviceEntity;
    }

    @Override
    public final void onResult(int errorCode, String msg, @Nullable Object response) {
        Object[] logParts = {"deviceNameChanged get deviceInfo code = ", errorCode};
        Logger.writeLog(PluginDeviceNotifier.TAG, Logger.joinLogParts(logParts, "|"));
        Logger.writeLogFile(PluginDeviceNotifier.TAG, logParts);
        // A non-zero code, or a response that is not a HiLinkDeviceEntity, ends the handling after
        // the code is logged.
        if (errorCode != 0 || !(response instanceof HiLinkDeviceEntity)) {
            return;
        }
        HiLinkDeviceEntity hiLinkDeviceEntity = (HiLinkDeviceEntity) response;
        String vendorDeviceId = PluginDeviceNotifier.getVendorDeviceId(hiLinkDeviceEntity);
        // An empty vendor device id, including a missing property, stops the notification.
        if (TextUtils.isEmpty(vendorDeviceId)) {
            Logger.printLog(true, PluginDeviceNotifier.TAG, "vendorDeviceId is empty");
            return;
        }
        JSONObject jSONObject = new JSONObject();
        jSONObject.put("vendorDeviceId", vendorDeviceId);
        // The name is read from the requesting entity, not from the fetched one.
        jSONObject.put("deviceName", this.requestEntity.getDeviceName());
        PluginDeviceNotifier.notifyPluginDeviceData(jSONObject, hiLinkDeviceEntity.getDeviceId(), hiLinkDeviceEntity.getProdId(), "deviceNameUpdated");
    }
}
