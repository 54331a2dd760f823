/*
 * Handles the monitoring-status reply requested at login. It clears the in-flight flag first, then
 * caches the model and dispatches an app message only for a successful
 * MonitoringStatusEntityModel.
 */
package cafebabe;

import com.huawei.hilinkcomp.common.lib.base.App;
import com.huawei.hilinkcomp.hilink.entity.entity.model.MonitoringStatusEntityModel;
import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;

final class MonitoringCallback implements ResponseCallback3 {
    MonitoringCallback() {
    }

    @Override
    public final void onResponse(BaseEntityModel baseEntityModel) {
        Logger3.writeLog(4, GlobalCapabilityProvider.TAG, Logger3.joinArgs("getMonitoringState.response"));
        // Cleared before the success check, so a failed reply still lets the next login send a new
        // request.
        GlobalCapabilityProvider.monitoringRequesting = false;
        if ((baseEntityModel instanceof MonitoringStatusEntityModel) && baseEntityModel.errorCode == 0) {
            DeviceCacheUtils.putModel("monitoring-status", (MonitoringStatusEntityModel) baseEntityModel);
            Logger3.writeLog(4, GlobalCapabilityProvider.TAG, Logger3.joinArgs("getMonitoringState.broadcastMessage"));
            App.getInstance();
            App.dispatchMessage(110009);
        }
    }
}
