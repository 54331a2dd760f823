/*
 * Takes the gateway's "deviceList" extend data from the cloud and tells helper.callback whether
 * voice multi-control is already opened. The entity replaces helper.mExtendDataEntity before
 * isDeviceListOpened checks it. Both outcomes report code 0 with helper.subDeviceInfo and differ
 * only in the description.
 */
package cafebabe;

import androidx.annotation.Nullable;

import com.huawei.smarthome.common.db.data.bean.deviceprofile.VirtualSubDeviceInfo;
import com.huawei.smarthome.common.entity.entity.model.cloud.ExtendDataEntity;

final class ExtendDataCheckCallback implements ResultCallback3 {
    final VirtualSubDeviceHelper helper;

    ExtendDataCheckCallback(VirtualSubDeviceHelper virtualSubDeviceHelper) {
        this.helper = virtualSubDeviceHelper;
    }

    @Override
    public final void onResult(int errorCode, String log, @Nullable Object extendDataEntity) {
        // An error code or a response that isn't an ExtendDataEntity is dropped, and
        // helper.callback gets no result at all in that case.
        if (errorCode == 0 && (extendDataEntity instanceof ExtendDataEntity)) {
            this.helper.mExtendDataEntity = (ExtendDataEntity) extendDataEntity;
            if (this.helper.isDeviceListOpened()) {
                VirtualSubDeviceInfo virtualSubDeviceInfo = this.helper.subDeviceInfo;
                if (this.helper.callback != null) {
                    this.helper.callback.onResult(0, "voice_multi_control_opened", virtualSubDeviceInfo);
                }
                return;
            }
            VirtualSubDeviceInfo virtualSubDeviceInfo2 = this.helper.subDeviceInfo;
            if (this.helper.callback != null) {
                this.helper.callback.onResult(0, "need_open_voice_multi_control", virtualSubDeviceInfo2);
            }
        }
    }
}
