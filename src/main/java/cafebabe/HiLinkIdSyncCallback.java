/*
 * Receives the result of an ID sync started by a SyncTask and passes it on. A result of 0
 * refreshes the device key, reports success to the owner's listener if one is set, and notifies
 * the MQTT channel's listeners. Any other result goes to the listener's onFailure with that code.
 * deleteDevices forwards the given device set as JSON through the same channel and always returns
 * true.
 */
package cafebabe;

import com.alibaba.fastjson.JSON;
import com.huawei.iotplatform.security.e2esecurity.openapi.callback.SyncHiLinkIdCallback;

import java.util.Set;

final class HiLinkIdSyncCallback implements SyncHiLinkIdCallback {
    final SyncTask owner;

    @Override
    public final void onFinished(int result) {
        LogUtil2.info(true, SensitiveDeviceManager.tag,"syncHiLinkId--result = ", Integer.valueOf(result));
        if (result == 0) {
            SensitiveDeviceManager.refreshDeviceKey(null);
            if (this.owner.listener != null) {
                LogUtil2.info(true, SensitiveDeviceManager.tag,"openTrustCircle success ");
                this.owner.listener.onSuccess(1, "", null);
            }

            DeviceControl.getInstance().mqttChannel.notifyListener("Security_SyncHiLinkIdSuccess", "", "");
        } else if (this.owner.listener != null) {
            this.owner.listener.onFailure(result, "", null);
        }
    }

    @Override
    public final boolean deleteDevices(Set<String> set) {
        String json = JSON.toJSONString(set);
        DeviceControl.getInstance().mqttChannel.notifyListener("Security_DeleteDevices", json, "");
        return true;
    }

    HiLinkIdSyncCallback(SyncTask syncTask) {
        this.owner = syncTask;
    }
}
