/*
 * Runnable that sends a JSON payload to one device as an STS message through SecurityMqttControl.
 * It fills a ModifyDevicePropertyEntity2 with the device id, the peer id as gateway, a new UUID,
 * status 1 and the product key. When the device is in the HiLinkDeviceTable cache, it also fills
 * in the home id. The reply goes to a StsMessageCallback that holds this task, so the callback can
 * read the same device context.
 */
package cafebabe;

import android.text.TextUtils;

import com.huawei.iotplatform.appcommon.homebase.openapi.entity.device.HiLinkDeviceEntity;

import java.util.UUID;

import org.json.JSONObject;

final class DeviceSendTask implements Runnable {
    final DeviceRequestContext deviceContext;
    final JSONObject payload;

    @Override
    public final void run() {
        SecurityMqttControl.getInstance();
        String deviceId = this.deviceContext.deviceInfo.deviceId;
        String peerId = this.deviceContext.deviceInfo.peerId;
        JSONObject message = this.payload;
        // The callback gets this task so it can later read the user id and peer id from
        // deviceContext.
        ResultCallback<Object> stsMessageCallback = new StsMessageCallback(this);
        ModifyDevicePropertyEntity2 modifyDevicePropertyEntity = new ModifyDevicePropertyEntity2();
        modifyDevicePropertyEntity.deviceId = deviceId;
        // The peer is the gateway the STS command is routed through.
        modifyDevicePropertyEntity.gatewayId = peerId;
        // Each run gets a new random UUID, so repeated sends never share one.
        modifyDevicePropertyEntity.uuid = UUID.randomUUID().toString();
        modifyDevicePropertyEntity.status = 1;
        modifyDevicePropertyEntity.proId = AppConfig2.getProductKey();
        HiLinkDeviceTable deviceTable = HiLinkDeviceTable.getInstance();
        String lookupId = modifyDevicePropertyEntity.deviceId;
        Object cachedEntity;
        // An empty or null device id skips the table entirely. Otherwise ensureLoaded runs before
        // cacheMap is read, so the lookup sees loaded data.
        if (TextUtils.isEmpty(lookupId)) {
            cachedEntity = null;
        } else {
            deviceTable.ensureLoaded();
            cachedEntity = deviceTable.cacheMap.get(lookupId);
        }
        HiLinkDeviceEntity hiLinkDeviceEntity = (HiLinkDeviceEntity) cachedEntity;
        // An unknown device leaves homeId unset on the entity.
        if (hiLinkDeviceEntity != null) {
            modifyDevicePropertyEntity.homeId = hiLinkDeviceEntity.getHomeId();
        }
        SecurityMqttControl.sendStsDevice(modifyDevicePropertyEntity, message.toString(), stsMessageCallback);
    }

    DeviceSendTask(DeviceRequestContext deviceRequestContext, JSONObject jsonObject) {
        this.deviceContext = deviceRequestContext;
        this.payload = jsonObject;
    }
}
