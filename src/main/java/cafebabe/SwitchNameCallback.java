/*
 * Last step of creating virtual sub-devices. It merges the cloud "switchName" values into
 * helper.switchNames. For each sub-device it then reports a "VirtRemoteInfo" entry that points to
 * the gateway and renames the cloud device. Finally it replaces the gateway's "deviceList" data
 * with one entry per sub-device and reports it with SwitchSyncCallback. A failed or empty
 * switchName query still continues with the names the helper already has; only incomplete helper
 * state stops the flow with -1.
 */
package cafebabe;

import androidx.annotation.Nullable;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.huawei.smarthome.common.db.DataBaseApi;
import com.huawei.smarthome.common.entity.entity.model.cloud.ExtendDataEntity;
import com.huawei.smarthome.common.entity.entity.model.cloud.ModifyDeviceNameEntity;

import java.util.ArrayList;
import java.util.List;

final class SwitchNameCallback implements ResultCallback3 {
    final VirtualSubDeviceHelper helper;

    SwitchNameCallback(VirtualSubDeviceHelper virtualSubDeviceHelper) {
        this.helper = virtualSubDeviceHelper;
    }

    @Override
    public final void onResult(int errorCode, String log, @Nullable Object response) {
        int i = 0;
        JSONArray jSONArray;
        if (errorCode == 0 && (response instanceof ExtendDataEntity)) {
            JSONObject parseObject = JsonUtil2.parseObject(((ExtendDataEntity) response).getData());
            if (parseObject != null) {
                jSONArray = parseObject.getJSONArray("switchName");
                // Cloud names are used only when the array has at least as many items as there are
                // switches. A non-String item keeps the current name, so ["A",null,"C"] for three
                // switches gives A, the old second name, C.
                if (jSONArray != null && this.helper.switchNames != null && jSONArray.size() >= this.helper.switchNames.length) {
                    while (i < this.helper.switchNames.length) {
                        Object obj = jSONArray.get(i);
                        if (obj instanceof String) {
                            this.helper.switchNames[i] = (String) obj;
                        }
                        i++;
                    }
                }
            }
        }
        // Every sub-device id must be collected; for example, 2 ids for a count of 3 ends with -1.
        if (this.helper.isSubDeviceInfoIncomplete() || this.helper.mExtendDataEntity == null || this.helper.subDeviceIds == null || this.helper.subDeviceIds.size() != this.helper.subDeviceCount) {
            if (this.helper.callback != null) {
                this.helper.callback.onResult(-1, "Error", null);
            }
            return;
        }
        List list = new ArrayList<>(this.helper.subDeviceCount);
        // The same entity, whose data is {"gID": gateway id}, is reported for every sub-device.
        ExtendDataEntity extendDataEntity = new ExtendDataEntity();
        extendDataEntity.setType("VirtRemoteInfo");
        JSONObject jSONObject = new JSONObject();
        jSONObject.put("gID", this.helper.mDeviceId);
        extendDataEntity.setData(jSONObject.toString());
        i = 0;
        while (i < this.helper.subDeviceCount) {
            JSONObject jSONObject2 = new JSONObject();
            jSONObject2.put("roomName", this.helper.mRoomName);
            jSONObject2.put("devType", "051");
            jSONObject2.put("prodId", this.helper.mProductId);
            // Ids are matched to names, service ids and characteristic names by index, so
            // subDeviceIds order decides which switch each device represents.
            String str2 = this.helper.subDeviceIds.get(i);
            jSONObject2.put("devId", str2);
            jSONObject2.put("devName", this.helper.switchNames[i]);
            jSONObject2.put("serviceId", this.helper.serviceIds[i]);
            jSONObject2.put("characterName", this.helper.characteristicNames[i]);
            list.add(jSONObject2);
            DeviceFacade.getInstance().reportExtendData(str2, extendDataEntity, new DeviceAddLogCallback(this.helper));
            ModifyDeviceNameEntity modifyDeviceNameEntity = new ModifyDeviceNameEntity();
            modifyDeviceNameEntity.setName(this.helper.switchNames[i]);
            CloudManager.modifyDeviceName(DataBaseApi.getCurrentHomeId(), str2, modifyDeviceNameEntity, new DeviceNameLogCallback(this.helper));
            i++;
        }
        jSONObject = new JSONObject();
        jSONObject.put("list", list);
        // The entity AddSubDeviceCallback created as "deviceList" gets this list as its full data.
        this.helper.mExtendDataEntity.setData(jSONObject.toString());
        DeviceFacade.getInstance().reportExtendData(this.helper.mDeviceId, this.helper.mExtendDataEntity, new SwitchSyncCallback(this.helper));
    }
}
