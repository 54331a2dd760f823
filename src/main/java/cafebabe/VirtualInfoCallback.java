/*
 * Handles the virtual sub-device profile of the gateway in helper.mDeviceId. It parses the profile
 * into helper.subDeviceInfo, fills the helper's per-switch arrays and then checks whether the
 * gateway's "deviceList" extend data already lists every sub-device. The locally cached extend
 * data is tried first. When that copy is empty or doesn't match, the cloud "deviceList" is queried
 * and ExtendDataCheckCallback gives the verdict. Any parse or consistency failure reports -1 with
 * "errcode".
 */
package cafebabe;

import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.huawei.smarthome.common.db.data.bean.deviceprofile.VirtualSubDeviceInfo;
import com.huawei.smarthome.common.db.dbtable.devicetable.ExtendDataManager;
import com.huawei.smarthome.common.db.dbtable.devicetable.ExtendDataTable;
import com.huawei.smarthome.common.entity.entity.model.cloud.ExtendDataEntity;

import java.util.ArrayList;

public final class VirtualInfoCallback implements ResultCallback3 {
    final VirtualSubDeviceHelper helper;

    public VirtualInfoCallback(VirtualSubDeviceHelper virtualSubDeviceHelper) {
        this.helper = virtualSubDeviceHelper;
    }

    @Override
    public final void onResult(int errorCode, String des, @Nullable Object response) {
        if (errorCode != 0 || response == null) {
            String str2 = this.helper.mProductId;
            if (this.helper.callback != null) {
                this.helper.callback.onResult(-1, "errcode", null);
                return;
            }
            return;
        }
        // The response is turned into a string and parsed; a result of null counts as failure.
        this.helper.subDeviceInfo = JsonUtil2.parseObject(ObjectConverter.convertToString(response), VirtualSubDeviceInfo.class);
        if (this.helper.subDeviceInfo == null) {
            if (this.helper.callback != null) {
                this.helper.callback.onResult(-1, "errcode", null);
            }
            return;
        }
        // Must run before the completeness check, because it sets subDeviceCount and the three
        // per-switch arrays.
        this.helper.parseVirtualSubDeviceInfo();
        if (this.helper.isSubDeviceInfoIncomplete()) {
            Logger.printLog(true, VirtualSubDeviceHelper.TAG, "virtualSubDevice information error.");
            if (this.helper.callback != null) {
                this.helper.callback.onResult(-1, "errcode", null);
            }
            return;
        }
        // A fresh empty id list is made for this gateway's sub-devices.
        this.helper.subDeviceIds = new ArrayList<>(this.helper.subDeviceCount);
        ExtendDataTable extendDataTable = new ExtendDataManager().get(this.helper.mDeviceId);
        ExtendDataCheckCallback extendDataCheckCallback = new ExtendDataCheckCallback(this.helper);
        // No cached row, or a row with empty data, goes straight to the cloud query.
        if (extendDataTable == null || TextUtils.isEmpty(extendDataTable.getData())) {
            DeviceFacade.getInstance().queryCloudData(this.helper.mDeviceId, "deviceList", new DeviceListCallback5(this.helper, extendDataCheckCallback));
            return;
        }
        this.helper.mExtendDataEntity = JsonUtil2.parseObject(extendDataTable.getData(), ExtendDataEntity.class);
        // A cached list whose length equals subDeviceCount answers without any cloud call.
        if (this.helper.isDeviceListOpened()) {
            des = "voice_multi_control_opened";
            Object obj = this.helper.subDeviceInfo;
            if (this.helper.callback != null) {
                this.helper.callback.onResult(0, des, obj);
            }
            return;
        }
        // A cached list that doesn't match is checked again against the cloud copy.
        DeviceFacade.getInstance().queryCloudData(this.helper.mDeviceId, "deviceList", new DeviceListCallback5(this.helper, extendDataCheckCallback));
    }
}
