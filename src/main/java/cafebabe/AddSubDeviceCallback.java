/*
 * Handles the reply to one virtual sub-device creation request, records the new device id in the
 * shared VirtualSubDeviceHelper and caches the device JSON locally. Each successful reply appends
 * to helper.subDeviceIds. When that list reaches helper.subDeviceCount, the callback posts the
 * comma-joined ids to structured cloud storage, starts a fresh "deviceList" ExtendDataEntity and
 * fills switchNames from the gateway's switch services. It then queries the cloud "switchName"
 * data, and SwitchNameCallback continues the chain from there. helper.subDeviceIds must exist
 * before the requests go out, because a null list is treated as failure.
 */
package cafebabe;

import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.alibaba.fastjson.JSONObject;
import com.huawei.hilink.framework.kit.entity.ServiceEntity;
import com.huawei.smarthome.common.db.DataBaseApi;
import com.huawei.smarthome.common.db.dbtable.devicetable.DeviceInfoTable;
import com.huawei.smarthome.common.entity.entity.model.cloud.ExtendDataEntity;
import com.huawei.smarthome.common.entity.entity.model.cloud.StructuredStorageEntity;
import com.huawei.smarthome.common.entity.servicetype.energy.BinarySwitchEntity;

import java.util.Iterator;
import java.util.List;

public final class AddSubDeviceCallback implements ResultCallback3 {
    final VirtualSubDeviceHelper helper;
    final JSONObject deviceJson;

    public AddSubDeviceCallback(VirtualSubDeviceHelper virtualSubDeviceHelper, JSONObject jSONObject) {
        this.helper = virtualSubDeviceHelper;
        this.deviceJson = jSONObject;
    }

    @Override
    public final void onResult(int errorCode, String des, @Nullable Object response) {
        // An error code, a missing response or no id list ends this reply with -1 to
        // helper.callback, passing the reply's own description and response through.
        if (errorCode != 0 || response == null || this.helper.subDeviceIds == null) {
            if (this.helper.callback != null) {
                this.helper.callback.onResult(-1, des, response);
            }
            return;
        }
        String str;
        String str2;
        // The response text must parse as a JSON object; text that doesn't parse is also reported
        // as -1.
        JSONObject parseObject = JsonUtil2.parseObject(response.toString());
        if (parseObject == null) {
            if (this.helper.callback != null) {
                this.helper.callback.onResult(-1, des, response);
            }
            return;
        }
        // Only a String devId is recorded; a reply without one adds no id but still reaches the
        // completion check below.
        Object obj = parseObject.get("devId");
        if (obj instanceof String) {
            str = (String) obj;
            // The id is written back into deviceJson so the cached row stores the full device
            // record including its id.
            this.deviceJson.put("devId", str);
            this.helper.subDeviceIds.add(str);
            str2 = DataBaseApi.getInternalStorage("last_id");
            String internalStorage = DataBaseApi.getInternalStorage("CurHomeID");
            // The local row needs both a user id ("last_id") and the current home id; if either is
            // empty the row is skipped, but the id still counts toward completion.
            if (!TextUtils.isEmpty(str2) && !TextUtils.isEmpty(internalStorage)) {
                DeviceInfoTable deviceInfoTable = new DeviceInfoTable();
                deviceInfoTable.setUserId(str2);
                deviceInfoTable.setHomeId(internalStorage);
                deviceInfoTable.setDeviceInfo(this.deviceJson.toJSONString());
                deviceInfoTable.setDeviceId(str);
                DataBaseApi.updateDeviceInfo(deviceInfoTable);
            }
        }
        // Completion needs an exact match, so with subDeviceCount 3 only the reply that adds the
        // third id runs this block.
        if (this.helper.subDeviceIds.size() == this.helper.subDeviceCount) {
            if (this.helper.subDeviceIds != null) {
                StructuredStorageEntity structuredStorageEntity = new StructuredStorageEntity();
                structuredStorageEntity.setName("virtualSubDevices");
                structuredStorageEntity.setKey(this.helper.mDeviceId);
                StringBuilder stringBuilder = new StringBuilder(this.helper.subDeviceIds.size() * 2);
                for (int i = 0; i < this.helper.subDeviceIds.size(); i++) {
                    stringBuilder.append(this.helper.subDeviceIds.get(i));
                    stringBuilder.append(",");
                }
                // Drops the trailing separator, so ids "a" and "b" become "a,b".
                stringBuilder.deleteCharAt(stringBuilder.length() - 1);
                structuredStorageEntity.setValue(stringBuilder.toString());
                // The storage result only reaches StorageLogCallback, wrapped so the HTTP status
                // becomes a ResultCallback code.
                StorageLogCallback storageLogCallback = new StorageLogCallback(this.helper);
                CloudConfig.getInstance();
                CloudConfig.postCustomerDatas(structuredStorageEntity, new StructuredStorageCallback(this.helper, storageLogCallback));
            }
            // A new "deviceList" entity replaces any one loaded earlier; SwitchNameCallback later
            // fills in its data.
            this.helper.mExtendDataEntity = new ExtendDataEntity();
            this.helper.mExtendDataEntity.setType("deviceList");
            // Each switch takes the name from the service whose id equals serviceIds[i2]. The
            // first match wins, and an empty name keeps the name set by parseVirtualSubDeviceInfo.
            if (this.helper.mDeviceEntity != null && !this.helper.isSubDeviceInfoIncomplete()) {
                List<ServiceEntity> services = this.helper.mDeviceEntity.getServices();
                if (!StringUtils3.isListEmpty(services)) {
                    for (int i2 = 0; i2 < this.helper.subDeviceCount; i2++) {
                        Iterator<ServiceEntity> it = services.iterator();
                        while (it.hasNext()) {
                            ServiceEntity serviceEntity = it.next();
                            if (serviceEntity != null && TextUtils.equals(this.helper.serviceIds[i2], serviceEntity.getServiceId())) {
                                BinarySwitchEntity binarySwitchEntity = new BinarySwitchEntity();
                                binarySwitchEntity.parseJsonData(serviceEntity.getData());
                                if (!TextUtils.isEmpty(binarySwitchEntity.getName())) {
                                    this.helper.switchNames[i2] = binarySwitchEntity.getName();
                                }
                                break;
                            }
                        }
                    }
                }
            }
            // Cloud switch names, when present, override the names gathered here once
            // SwitchNameCallback runs.
            DeviceFacade.getInstance().queryCloudData(this.helper.mDeviceId, "switchName", new SwitchNameCallback(this.helper));
            // Notifies event subscribers with "get_devices_from_cloud" after the new sub-devices
            // exist.
            EventBusUtil.post(new EventBusUtil.Event("get_devices_from_cloud"));
        }
    }
}
