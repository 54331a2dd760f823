/*
 * Handles the monitoring status reply to initWanInfo. A non-null reply with errorCode 0 becomes
 * HilinkApi.sMonitoringStatusEntityModel, the first source of WAN addresses in
 * notifyWhenAllLoaded; any other reply is logged as a failure. The reply is counted toward the
 * three whether or not it succeeded.
 */
package cafebabe;

import com.huawei.hilinkcomp.hilink.entity.entity.model.MonitoringStatusEntityModel;
import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;

final class MonitoringStatusResponseCallback implements ResponseCallback3 {
    private final HilinkApi.WanInfoCallback callback;

    MonitoringStatusResponseCallback(HilinkApi.WanInfoCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onResponse(BaseEntityModel entityModel) {
        if (entityModel != null && entityModel.errorCode == 0) {
            HilinkApi.sMonitoringStatusEntityModel = (MonitoringStatusEntityModel) entityModel;
        } else {
            FileLogger.writeLog(5, "CompHilinkApi", FileLogger.joinArgs(new Object[]{"monitorEntity is init failed"}));
        }
        HilinkApi.notifyWhenAllLoaded(callback);
    }
}
