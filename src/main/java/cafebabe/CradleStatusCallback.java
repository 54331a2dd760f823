/*
 * Handles the cradle status reply during a connection check. It reports success only for a
 * matching cradle reply; otherwise it hands the same callback to MonitoringStatusCallback for a
 * second check.
 */
package cafebabe;

import com.huawei.hilinkcomp.hilink.entity.entity.Entity;
import com.huawei.hilinkcomp.hilink.entity.entity.model.CradleStatusInfoEntityModel;
import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;

final class CradleStatusCallback implements ResponseCallback4 {
    final CommunicationCallback callback;

    CradleStatusCallback(CommunicationCallback resultCallback5) {
        this.callback = resultCallback5;
    }

    @Override // cafebabe.ResponseCallback3
    public final void onResponse(BaseEntityModel baseEntityModel) {
        if ((baseEntityModel instanceof CradleStatusInfoEntityModel) && baseEntityModel.errorCode == 0) {
            CradleStatusInfoEntityModel cradleStatusInfoEntityModel = (CradleStatusInfoEntityModel) baseEntityModel;
            // Both conditions must hold: cradle status 1 and connect status 901. For example,
            // cradle status 1 with connect status 900 still falls through to the monitoring query.
            if (cradleStatusInfoEntityModel.getCradleStatus() == 1 && cradleStatusInfoEntityModel.getConnectStatus() == 901) {
                this.callback.onResult(0, "OK", baseEntityModel);
                return;
            }
        }
        // Cradle not connected: fall back to the monitoring status
        Entity.getCurrentImpl().getMonitoringStatus(new MonitoringStatusCallback(this.callback));
    }
}
