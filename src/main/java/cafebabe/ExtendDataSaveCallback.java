/*
 * Stores a device's downloaded extend data in the database when the download reports result code
 * 0. The result object is serialized to JSON and paired with the device ID given at construction.
 */
package cafebabe;

import androidx.annotation.Nullable;

import com.alibaba.fastjson.JSON;
import com.huawei.smarthome.common.db.dbtable.devicetable.ExtendDataManager;
import com.huawei.smarthome.common.db.dbtable.devicetable.ExtendDataTable;

/**
 * 拓展数据存库回调实现
 */
final class ExtendDataSaveCallback implements ResultCallback20 {
    final String deviceId;

    ExtendDataSaveCallback(String deviceId) {
        this.deviceId = deviceId;
    }

    @Override
    public void onResult(int resultCode, String describe, @Nullable Object obj) {
        // A non-zero code skips the write, so a failed download leaves no row, and a later
        // existence check in ensureDeviceExtendData can request it again.
        if (resultCode != 0) {
            return;
        }
        // 扩展数据存库
        ExtendDataManager extendDataManager = new ExtendDataManager();
        ExtendDataTable extendData = new ExtendDataTable();
        extendData.setData(JSON.toJSONString(obj));
        extendData.setDeviceId(deviceId);
        extendDataManager.insertIfNone(extendData);
    }
}
