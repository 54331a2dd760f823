/*
 * Handles the device-info reply to initWanInfo. A non-null reply with errorCode 0 is stored in
 * HilinkApi.deviceInfoEntity; any other reply logs a failure at level 5 and leaves the previous
 * value in place. Either way it then calls HilinkApi.notifyWhenAllLoaded, so this reply counts as
 * one of the three that complete the WAN lookup.
 */
package cafebabe;

import com.huawei.hilinkcomp.common.lib.utils.CommonLibUtils;
import com.huawei.hilinkcomp.hilink.entity.entity.model.DeviceInfoEntityModel;
import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;

final class DeviceInfoResponseCallback implements ResponseCallback3 {
    private final HilinkApi.WanInfoCallback callback;

    DeviceInfoResponseCallback(HilinkApi.WanInfoCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onResponse(BaseEntityModel entityModel) {
        if (entityModel != null && entityModel.errorCode == 0) {
            HilinkApi.deviceInfoEntity = (DeviceInfoEntityModel) entityModel;
            CommonLibUtils.formatStringByStar(HilinkApi.deviceInfoEntity.getSecondWanIpAddress());
            CommonLibUtils.formatStringByStar(HilinkApi.deviceInfoEntity.getWanIpAddress());
        } else {
            FileLogger.writeLog(5, "CompHilinkApi", FileLogger.joinArgs(new Object[]{"deviceInfoEntity is init failed"}));
        }
        HilinkApi.notifyWhenAllLoaded(callback);
    }
}
